package y1;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/** The app's name for ViewBindingAdapter (databinding-adapters), with its short member names. */
public final class f_2 {
    private f_2() {
    }

    /** setBackground. */
    public static void b(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
