package app.ui.results

/** Row kinds of the earn-points list; type is the adapter's view type. */
enum class ItemType(val type: Int) {
    PROGRESS(0),
    POINT_ITEM(1),
    POINTS_FROM_LENSES(2),
}
