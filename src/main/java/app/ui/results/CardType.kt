package app.ui.results

/** The screen an earn-points card opens; it travels in the EARN_POINT_REQUEST_KEY result. */
enum class CardType {
    PROGRESS,
    MY_ACUVUE_LIFE,
    AFTER_FITTING_SURVEY,
    PURCHASE_IN_TIME,
    CONTROL_VISIT,
    ANNUAL_VISIT,
    INVITE_FRIENDS,
    BUY_MY_ACUVUE,
}
