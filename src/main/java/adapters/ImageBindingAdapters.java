/*
 * Binds a Drawable to an ImageView under two attribute names, android:src and image; both end in
 * setImageDrawable, where null clears the image.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/** Image drawable of an ImageView. */
public class ImageBindingAdapters {

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("image")
    public static void setImage(ImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }
}
