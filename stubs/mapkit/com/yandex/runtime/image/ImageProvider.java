// Stand-in for Yandex MapKit runtime, which no registry serves: supplies the bitmap of a marker icon.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class ImageProvider {
    public abstract Bitmap getImage();

    public String getId() {
        return getClass().getName() + "@" + System.identityHashCode(this);
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider() {
            @Override
            public Bitmap getImage() {
                return bitmap;
            }
        };
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider() {
            private Bitmap bitmap;

            @Override
            public Bitmap getImage() {
                if (bitmap == null) bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                return bitmap;
            }
        };
    }
}
