// Stand-in for Yandex MapKit, which no registry serves: camera, map objects and style of one map, projected in Web Mercator onto its view.
package com.yandex.mapkit.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final double MAX_LATITUDE = 85.05112878;
    private final View view;
    private final MapObjectCollection mapObjects;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 2f, 0f, 0f);
    private String mapStyle;

    public Map(View view) {
        this.view = view;
        this.mapObjects = new MapObjectCollection(this);
        MapKitFactory.getInstance().registerMap(this);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition cameraPosition) {
        move(cameraPosition, null, null);
    }

    /** The camera jumps to the position; the callback, if any, hears the finished move on the next frame. */
    public void move(CameraPosition cameraPosition, Animation animation, CameraCallback callback) {
        // The animation argument is ignored, so the camera jumps even when MapKit would animate
        // it; a callback always hears true, because nothing here can interrupt the move.
        this.cameraPosition = cameraPosition;
        mapObjects.recluster();
        redraw();
        if (callback != null) view.post(() -> callback.onMoveFinished(true));
    }

    /** Keeps the style JSON; false for an empty one. */
    public boolean setMapStyle(String style) {
        // Any non-blank text is accepted without parsing it as JSON, whereas MapKit returns false
        // for a style it cannot apply.
        if (style == null || style.trim().isEmpty()) return false;
        mapStyle = style;
        redraw();
        return true;
    }

    public String getMapStyle() {
        return mapStyle;
    }

    public VisibleRegion getVisibleRegion() {
        float width = width(), height = height();
        return new VisibleRegion(toWorld(0, 0), toWorld(width, 0), toWorld(0, height), toWorld(width, height));
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private float width() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
    }

    private float height() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
    }

    private double worldSize() {
        return 256.0 * density() * Math.pow(2, cameraPosition.getZoom());
    }

    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double worldY(double latitude) {
        double radians = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(radians) + 1 / Math.cos(radians)) / Math.PI) / 2;
    }

    /**
     * Only target and zoom enter the projection; azimuth and tilt are stored but never rotate or
     * tilt the picture as MapKit does.
     */
    PointF toScreen(Point point) {
        double size = worldSize();
        Point target = cameraPosition.getTarget();
        return new PointF(
                (float) ((worldX(point.getLongitude()) - worldX(target.getLongitude())) * size + width() / 2),
                (float) ((worldY(point.getLatitude()) - worldY(target.getLatitude())) * size + height() / 2));
    }

    Point toWorld(float x, float y) {
        double size = worldSize();
        Point target = cameraPosition.getTarget();
        double worldX = worldX(target.getLongitude()) + (x - width() / 2) / size;
        double worldY = worldY(target.getLatitude()) + (y - height() / 2) / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
        return new Point(latitude, worldX * 360.0 - 180.0);
    }

    void redraw() {
        view.postInvalidate();
    }

    /** Moves the camera by a drag of (dx, dy) pixels. */
    public void pan(float dx, float dy) {
        Point target = toWorld(width() / 2 - dx, height() / 2 - dy);
        move(new CameraPosition(target, cameraPosition.getZoom(), cameraPosition.getAzimuth(), cameraPosition.getTilt()));
    }

    public void draw(Canvas canvas) {
        // No tiles are drawn and the stored style is never read, so only a plain background and
        // markers appear.
        canvas.drawColor(Color.rgb(0xEE, 0xEC, 0xE6));
        float defaultRadius = 8 * density();
        for (PlacemarkMapObject placemark : drawn()) {
            PointF at = toScreen(placemark.getGeometry());
            Bitmap image = placemark.image();
            if (image != null) {
                canvas.drawBitmap(image, at.x - image.getWidth() / 2f, at.y - image.getHeight() / 2f, paint);
            } else {
                paint.setColor(Color.rgb(0x00, 0x5E, 0xB8));
                canvas.drawCircle(at.x, at.y, defaultRadius, paint);
            }
        }
    }

    /** Hands a tap at (x, y) to the topmost marker under it; true if a listener consumed it. */
    public boolean tap(float x, float y) {
        List<PlacemarkMapObject> drawn = drawn();
        float defaultHalf = 16 * density();
        for (int i = drawn.size() - 1; i >= 0; i--) {
            PlacemarkMapObject placemark = drawn.get(i);
            PointF at = toScreen(placemark.getGeometry());
            Bitmap image = placemark.image();
            float halfWidth = image != null ? image.getWidth() / 2f : defaultHalf;
            float halfHeight = image != null ? image.getHeight() / 2f : defaultHalf;
            if (Math.abs(x - at.x) <= halfWidth && Math.abs(y - at.y) <= halfHeight) {
                boolean consumed = placemark.cluster != null
                        ? placemark.cluster.dispatchTap()
                        : placemark.dispatchTap(toWorld(x, y));
                if (consumed) return true;
            }
        }
        return false;
    }

    private List<PlacemarkMapObject> drawn() {
        List<PlacemarkMapObject> drawn = new ArrayList<>();
        mapObjects.collectDrawn(drawn);
        return drawn;
    }
}
