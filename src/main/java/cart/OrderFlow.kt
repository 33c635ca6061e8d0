package cart

/** Where a click-to-collect order starts from; it travels in intents and arguments under "ORDER_FLOW_KEY". */
enum class OrderFlow {
    MAIN, REPEAT, CHANGE, LOCATOR, DETAIL
}
