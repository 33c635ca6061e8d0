package app.newyear

/** What the user or the host screen does to the new-year banner. */
sealed interface BannerEvent {
    data object Clicked : BannerEvent
    data object Dismiss : BannerEvent
    data class Visibility(val isVisible: Boolean) : BannerEvent
}
