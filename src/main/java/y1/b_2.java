package y1;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/** The app's name for ImageViewBindingAdapter (databinding-adapters), with its short member names. */
public final class b_2 {
    private b_2() {
    }

    /** setImageDrawable. */
    public static void a(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
