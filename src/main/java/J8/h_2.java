package J8;

import dagger.internal.Preconditions;

/** The app's scrambled name for dagger.internal.Preconditions. */
public final class h_2 {
    private h_2() {
    }

    public static <T> T e(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
