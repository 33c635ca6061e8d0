// Stand-in for Yandex MapKit, which no registry serves: a latitude/longitude box given by its south-west and north-east corners.
package com.yandex.mapkit.geometry;

public class BoundingBox {
    private final Point southWest;
    private final Point northEast;

    public BoundingBox(Point southWest, Point northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public Point getSouthWest() {
        return southWest;
    }

    public Point getNorthEast() {
        return northEast;
    }

    /** Edges count as inside. */
    public boolean contains(Point point) {
        return point.getLatitude() >= southWest.getLatitude() && point.getLatitude() <= northEast.getLatitude()
                && point.getLongitude() >= southWest.getLongitude() && point.getLongitude() <= northEast.getLongitude();
    }

    /** Smallest box holding all points, or null for none. */
    public static BoundingBox around(Iterable<Point> points) {
        double south = Double.MAX_VALUE, west = Double.MAX_VALUE, north = -Double.MAX_VALUE, east = -Double.MAX_VALUE;
        boolean any = false;
        for (Point point : points) {
            any = true;
            south = Math.min(south, point.getLatitude());
            north = Math.max(north, point.getLatitude());
            west = Math.min(west, point.getLongitude());
            east = Math.max(east, point.getLongitude());
        }
        return any ? new BoundingBox(new Point(south, west), new Point(north, east)) : null;
    }
}
