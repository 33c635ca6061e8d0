package H8;

/** The app's scrambled name for dagger.android.AndroidInjector (nested a_2 = its Factory). */
public interface b_2<T> extends dagger.android.AndroidInjector<T> {
    interface a_2<T> extends dagger.android.AndroidInjector.Factory<T> {
    }
}
