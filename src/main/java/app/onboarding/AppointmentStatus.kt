package app.onboarding

/** The fitting step of the onboarding programme, as the banner reads it. */
enum class AppointmentStatus {
    STARTED,
    UNCONFIRMED,
    CONFIRMED,
    POSTPONED,
    COMPLETED,
}
