/*
 * Data binding adapters for a view's size, margins and a named image; only the size is set here,
 * and the rest goes to ViewBindings.
 */
package app.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/** Sizes, margins and named images of views, in pixels. */
public class ViewSizeAdapters {

    /** Width and height both set to size, rounded to whole pixels. */
    @BindingAdapter("viewSize")
    public static void setViewSize(View view, float size) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Math.round rounds half up, so a size of 12.5 gives 13 pixels and 12.4 gives 12.
        layoutParams.width = Math.round(size);
        layoutParams.height = Math.round(size);
        // Passing the params back through setLayoutParams makes the view lay out again at the new
        // size.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("layout_marginTop")
    public static void setTopMargin(View view, float topMargin) {
        ViewBindings.setTopMargin(view, topMargin);
    }

    @BindingAdapter("layout_marginLeft")
    public static void setLeftMargin(View view, float leftMargin) {
        ViewBindings.setLeftMargin(view, leftMargin);
    }

    @BindingAdapter({"imageName", "imagePrefix"})
    public static void setImageFromName(ImageView view, String name, String prefix) {
        ViewBindings.setDrawableByPrefixedName(view, name, prefix);
    }
}
