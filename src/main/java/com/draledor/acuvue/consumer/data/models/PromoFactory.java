package com.draledor.acuvue.consumer.data.models;

/**
 * The factory a promo's kind hands out; Promo.getPromoFactory picks the kind from the promo's type.
 */
public final class PromoFactory {

    public enum PromoKind {
        FREEPACK,
        GIFT_CERTIFICATE,
        DISCOUNT_FIRST_PURCHASE,
        ACTIVE_DISCOUNT_SECOND_PURCHASE,
        INACTIVE_DISCOUNT_SECOND_PURCHASE,
        DISCOUNT;

        private final PromoFactory promoFactory = new PromoFactory();

        public PromoFactory getPromoFactory() {
            return promoFactory;
        }
    }

    private PromoFactory() {
    }
}
