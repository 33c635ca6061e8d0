package app.brand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;

public abstract class CollectionUtils {
    @NonNull
    public static Iterable orEmpty(Iterable argument) {
        return argument != null ? argument : (Iterable)Collections.EMPTY_LIST;
    }

    public static boolean isNullOrEmpty(@Nullable Collection source) {
        return source == null || source.isEmpty();
    }
}
