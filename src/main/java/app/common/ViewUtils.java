/*
 * Converts dp to pixels using the display density, widens a view's touch area through a
 * TouchDelegate on its container, and tints a TextView's compound drawables.
 */
package app.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

public abstract class ViewUtils {

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Uses density, the logical density scale; e.g. density 2.0 turns
        // 20 dp into 20 * 2.0 = 40 px.
        int px = Math.round(dp * displayMetrics.density);
        return px;
    }

    public static void expandTouchArea(View container, View view, int padding) {

        if (container == null || view == null) {
            return;
        }
        // Posting runs the work after the pending layout, so getHitRect reads laid-out bounds.
        container.post(new Runnable() {
            @Override
            public void run() {
                Rect touchArea = new Rect();
                // The hit rect is in the parent's coordinates, so container should be the view's
                // parent. Padding 10 turns (0,0,40,40) into (-10,-10,50,50). A container holds one
                // delegate, so a later call replaces this one.
                view.getHitRect(touchArea);
                touchArea.left -= padding;
                touchArea.bottom += padding;
                touchArea.top -= padding;
                touchArea.right += padding;
                container.setTouchDelegate(new TouchDelegate(touchArea, view));
            }
        });
    }

    public static void tintCompoundDrawables(TextView textView, ColorStateList tint) {
        // The order is start, top, end, bottom, and empty slots stay null.
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelative(
                tintDrawable(drawables[0], tint),
                tintDrawable(drawables[1], tint),
                tintDrawable(drawables[2], tint),
                tintDrawable(drawables[3], tint)
        );
    }

    private static Drawable tintDrawable(Drawable drawable, ColorStateList tint) {
        if (drawable != null) {
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
            androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint);
            return drawable;
        }
        return null;
    }
}
