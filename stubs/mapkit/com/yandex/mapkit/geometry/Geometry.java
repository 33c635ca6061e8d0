// Stand-in for Yandex MapKit, which no registry serves: a geometry that is either a point or an area (bounding box).
package com.yandex.mapkit.geometry;

public class Geometry {
    private final Point point;
    private final BoundingBox boundingBox;

    private Geometry(Point point, BoundingBox boundingBox) {
        this.point = point;
        this.boundingBox = boundingBox;
    }

    public static Geometry fromPoint(Point point) {
        return new Geometry(point, null);
    }

    public static Geometry fromBoundingBox(BoundingBox boundingBox) {
        return new Geometry(null, boundingBox);
    }

    /** Null unless this geometry is a point. */
    public Point getPoint() {
        return point;
    }

    /** Null unless this geometry is an area. */
    public BoundingBox getBoundingBox() {
        return boundingBox;
    }
}
