package app.order.dialogs

/** The sheet shown when the cart would pass its lens pack limit. */
typealias RenneNixLimitDialog = RenneNixDialog
