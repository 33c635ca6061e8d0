package app.brandfilter

/** Taps in the lens catalogue: a brand's card, or its details button. */
interface CatalogueListener {
    fun onBrandClicked(brandId: String)
    fun onDetailsClicked()
}
