/*
 * Null guards for collections: each orEmpty overload returns its argument when non-null and an
 * immutable empty list or set otherwise, so callers can iterate without checks, and isNullOrEmpty
 * treats null like an empty collection.
 */
package app.brand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class CollectionUtils {
    @NonNull
    public static <T> Iterable<T> orEmpty(Iterable<T> argument) {
        return argument != null ? argument : Collections.<T>emptyList();
    }

    @NonNull
    public static <T> List<T> orEmpty(List<T> argument) {
        return argument != null ? argument : Collections.<T>emptyList();
    }

    @NonNull
    public static <T> Set<T> orEmpty(Set<T> argument) {
        return argument != null ? argument : Collections.<T>emptySet();
    }

    public static boolean isNullOrEmpty(@Nullable Collection source) {
        return source == null || source.isEmpty();
    }
}
