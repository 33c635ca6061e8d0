package voucher

/** The row kinds of the voucher lists; type is the adapter's view type. */
enum class ItemType(val type: Int) {
    PLACEHOLDER(0),
    HEADER(1),
    PROMOTION(2),
    NO_FITTING_PROMOTION(3),
    INACTIVE_PROMOTION(4),
    EMPTY_PROMOTION(5),
    NON_FITTED_BRANDS(6),
    DISCOUNT(7),
    INFO(8)
}
