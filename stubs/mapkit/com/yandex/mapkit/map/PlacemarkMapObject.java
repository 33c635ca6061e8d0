// Stand-in for Yandex MapKit, which no registry serves: a marker at a point, drawn with an icon or a view.
package com.yandex.mapkit.map;

import android.graphics.Bitmap;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry = new Point(0, 0);
    private ImageProvider icon;
    private ViewProvider view;
    /** Set when this placemark is the look of a cluster. */
    Cluster cluster;

    PlacemarkMapObject(Map map) {
        super(map);
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
        map.redraw();
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        this.view = null;
        map.redraw();
    }

    public void setView(ViewProvider view) {
        this.view = view;
        this.icon = null;
        map.redraw();
    }

    /** What is drawn, or null when neither an icon nor a view was set. */
    Bitmap image() {
        if (view != null) return view.snapshot();
        return icon != null ? icon.getImage() : null;
    }
}
