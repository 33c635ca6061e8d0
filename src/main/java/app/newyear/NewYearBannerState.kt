package app.newyear

/**
 * The repository picks the variant from the unlocked count; only AllUnlocked carries the points
 * flag.
 */
sealed interface NewYearBannerState {
    /**
     * Used when we don't have all the pictures unlocked.
     */
    data class NotAllLocked(val banners: List<NewYearBannerData>): NewYearBannerState

    /**
     * Used when we have all the pictures unlocked.
     */
    data class AllUnlocked(
        val banners: List<NewYearBannerData>,
        val isPointsGoingToBeReceived: Boolean
    ): NewYearBannerState

    /**
     * Used when we don't have any of the pictures unlocked.
     */
    data object AllLocked: NewYearBannerState
}
