package d1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The app's scrambled name for androidx.core.content.ContextCompat (d = getColor, g = getDrawable, j = getString). */
public final class b_2 {
    private b_2() {
    }

    public static int d(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable g(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static String j(Context context, int id) {
        return ContextCompat.getString(context, id);
    }
}
