package app.newyear

/** Whether a screen shows its new-year banner. */
sealed interface BannerState {
    data object HiddenBannerState : BannerState
    data object ShownBannerState : BannerState
}
