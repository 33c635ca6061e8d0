package app.brand;

import androidx.annotation.Nullable;

public abstract class ValueResults {
    /**
     * A null value takes the no-argument branch, so only non-null values are passed on.
     */
    public static final r3.G_2 toResult(@Nullable Object value) {
        return value != null ? r3.G_2.a.b(value) : r3.G_2.a.a();
    }
}
