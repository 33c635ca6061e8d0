package app.callbacks

import com.draledor.acuvue.consumer.data.models.ConsumerLenses

/** What the My lenses cards ask their screen to do. */
interface FittedProductsCallbacks {
    fun onHomeClick()
    fun onCatalogClick()
    fun onFeedClick()
    fun onHiddenDateDetailsClick()
    fun onRemindTooltipClose()
    fun onBrandDescriptionClick(brandId: String?)
    fun onReminderClick(consumerLenses: ConsumerLenses)
    fun onTourClick()
    fun onCvDetailsClick()
    fun onAnEyeCheckDetailsClick()
}
