package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.common.ViewBindings;

/** Spacing and images of the purchase items. */
public class CustomBindingAdapters {

    /** Padding of the outer frame on all four sides, in pixels. */
    @BindingAdapter("rootSpacing")
    public static void setRootSpacing(View view, float spacing) {
        LayoutAdapters.setDimension(view, spacing);
    }

    /** Padding of the content on all four sides, in pixels. */
    @BindingAdapter("contentSpacing")
    public static void setContentSpacing(View view, float spacing) {
        LayoutAdapters.setDimension(view, spacing);
    }

    /** The drawable named prefix + name (lower case); the placeholder when there is none. */
    @BindingAdapter({"imageName", "imagePrefix"})
    public static void setImageByName(ImageView view, String name, String prefix) {
        ViewBindings.setDrawableByPrefixedName(view, name, prefix);
    }
}
