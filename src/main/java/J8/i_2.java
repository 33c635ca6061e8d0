package J8;

/** The app's scrambled name for dagger.internal.Provider. */
public interface i_2<T> extends dagger.internal.Provider<T> {
}
