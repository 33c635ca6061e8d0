// Stand-in for Yandex MapKit runtime, which no registry serves: uses an Android view, drawn into a bitmap, as a marker.
package com.yandex.runtime.ui_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewProvider {
    private final View view;
    private Bitmap bitmap;

    public ViewProvider(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** The view measured at its wanted size and drawn once; null when that size is empty. */
    public Bitmap snapshot() {
        if (bitmap != null) return bitmap;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = view.getMeasuredWidth(), height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) return null;
        view.layout(0, 0, width, height);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
