/*
 * Lets layouts bind android:background to a Drawable; a null drawable removes the view's
 * background.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

/** Background drawable of a view. */
public class BackgroundBindingAdapter {

    @BindingAdapter("android:background")
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
