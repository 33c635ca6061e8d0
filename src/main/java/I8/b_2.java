package I8;

/** The app's scrambled name for dagger.android.support.DaggerAppCompatActivity. */
public abstract class b_2 extends dagger.android.support.DaggerAppCompatActivity {
}
