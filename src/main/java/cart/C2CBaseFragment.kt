package cart

/** The click-to-collect screens' base as the order activity names it: it closes the cart screen. */
typealias C2CBaseFragment = OrderErrorFragment
