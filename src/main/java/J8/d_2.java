package J8;

/** The app's scrambled name for dagger.internal.Factory; a factory can be passed where a provider is taken. */
public interface d_2<T> extends dagger.internal.Factory<T>, i_2<T> {
}
