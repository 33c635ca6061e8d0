package app.order.dialogs

/** How an order screen was reached; it decides how far back leaving the screen goes. */
enum class OrderFlowMarker {
    DEFAULT,
    ORDER_BY_CLICK_ON_REPEAT_ON_PURCHASE_BUTTON
}
