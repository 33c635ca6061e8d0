package app.onboarding

/** The third step of the onboarding programme: control visit for newcomers, order for current wearers. */
enum class BannerPhase {
    NOT_STARTED,
    NEWCOMERS_STARTED,
    NEWCOMERS_UNCONFIRMED,
    NEWCOMERS_CONFIRMED,
    CURRENTWEARERS_STARTED,
    CURRENTWEARERS_NEW,
    CURRENTWEARERS_PROCESSING,
    CURRENTWEARERS_CONFIRMED,
    COMPLETED,
}
