package adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** Spacing of a layout, in pixels. */
public class LayoutAdapters {

    /** Sets the padding on all four sides, rounded to whole pixels. */
    @BindingAdapter("dimension")
    public static void setDimension(View view, float dimension) {
        int px = Math.round(dimension);
        view.setPadding(px, px, px, px);
    }
}
