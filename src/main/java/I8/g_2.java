package I8;

/** The app's scrambled name for dagger.android.support.DaggerFragment. */
public abstract class g_2 extends dagger.android.support.DaggerFragment {
}
