/*
 * Eagerly built singleton whose key and name getters return the same fixed string, so callers may
 * use either for that identifier.
 */
package app.brand;

import org.jetbrains.annotations.NotNull;

public final class DiscountVoucherKeys {
    public static final DiscountVoucherKeys INSTANCE;

    @NotNull
    public final String getKey() {
        return "user_without_welcome_discounts_vouchers";
    }

    @NotNull
    public final String getName() {
        return "user_without_welcome_discounts_vouchers";
    }

    private DiscountVoucherKeys() {
    }

    static {
        DiscountVoucherKeys instance = new DiscountVoucherKeys();
        INSTANCE = instance;
    }
}
