package app.onboarding

/** Keys of the onboarding order flags kept in the preferences (AppPreferences.setOrderStatus). */
enum class FlagKey {
    FITTING,
    PURCHASE,
    CONTROL_VISIT,
    CURRENT_WEARERS
}
