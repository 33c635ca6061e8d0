package androidx.databinding;

import android.app.Activity;

/** The app's name for DataBindingUtil, with its short member names. */
public final class g_2 {
    private g_2() {
    }

    public static <T extends ViewDataBinding> T f(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    public static DataBindingComponent d() {
        return DataBindingUtil.getDefaultComponent();
    }
}
