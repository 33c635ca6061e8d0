package app.brand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;

public abstract class CollectionUtils {
    @NonNull
    public static <T> Iterable<T> orEmpty(Iterable<T> argument) {
        return argument != null ? argument : Collections.<T>emptyList();
    }

    public static boolean isNullOrEmpty(@Nullable Collection source) {
        return source == null || source.isEmpty();
    }
}
