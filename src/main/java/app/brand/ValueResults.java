package app.brand;

import androidx.annotation.Nullable;

public abstract class ValueResults {
    /**
     * A null value takes the no-argument branch, so only non-null values are passed on.
     */
    public static final com.apollographql.apollo3.api.Optional<Object> toResult(@Nullable Object value) {
        return value != null ? com.apollographql.apollo3.api.Optional.present(value) : com.apollographql.apollo3.api.Optional.absent();
    }
}
