/*
 * Wraps a nullable value in Apollo's Optional: present for a non-null value, absent for null.
 */
package app.brand;

import androidx.annotation.Nullable;

public abstract class ValueResults {
    public static final <T> com.apollographql.apollo3.api.Optional<T> toResult(@Nullable T value) {
        return value != null ? com.apollographql.apollo3.api.Optional.present(value) : com.apollographql.apollo3.api.Optional.absent();
    }
}
