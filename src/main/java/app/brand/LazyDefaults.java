/*
 * Returns the value when non-null; otherwise calls the supplier and throws NullPointerException if
 * the supplier or its result is null.
 */
package app.brand;

import java.util.Objects;
import java.util.function.Supplier;

public abstract class LazyDefaults {
    public static Object orLazy(Object value, Supplier supplier) {
        if (value != null) {
            return value;
        }
        Objects.requireNonNull(supplier, "supplier");
        Object obj = Objects.requireNonNull(supplier.get(), "supplier.get()");

        return obj;
    }
}
