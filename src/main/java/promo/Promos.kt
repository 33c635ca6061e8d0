package promo

/** Promotions shown in banner rows. */
object Promos {
    /** A banner row's promotion. */
    interface PromoItem
}
