package app.onboarding

/** Where a tap on an onboarding banner or step row leads (RedirectDialog.navigateTo). */
enum class BannerDestination {
    NO_REDIRECT,
    FITTING_DETAILS,
    FITTING_INFO,
    ECP_LOCATOR,
    ECP_LOCATOR_FOR_CV,
    APPOINTMENT_DETAILS,
    APPOINTMENT_DETAILS_FOR_CV,
    C2C_ORDER_CREATION,
    MY_ORDERS,
    CV_INFO,
    MY_BONUS,
    PURCHASE,
}
