package shortcut

/** The launcher shortcuts: the event each one reports and the screen link it opens. */
enum class ShortcutType(val analyticsEventName: String, val deeplinkUrl: String) {
    BUY_LENSES("Shortcut_BuyLenses", "myacuvue://screens/buy-lenses"),
    FITTING("Shortcut_Fitting", "myacuvue://screens/fitting"),
    LENSES_AND_ORDERS("Shortcut_LensesAndOrders", "myacuvue://screens/mylenses"),
    DISCOUNTS("Shortcut_Discounts", "myacuvue://screens/loyalty"),
}
