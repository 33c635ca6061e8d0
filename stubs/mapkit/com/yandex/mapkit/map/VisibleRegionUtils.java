// Stand-in for Yandex MapKit, which no registry serves: turns a visible region into a search area geometry.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;

import java.util.Arrays;

public final class VisibleRegionUtils {
    private VisibleRegionUtils() {
    }

    /** The area covering all four corners. */
    public static Geometry toPolygon(VisibleRegion region) {
        return Geometry.fromBoundingBox(BoundingBox.around(Arrays.asList(
                region.getTopLeft(), region.getTopRight(), region.getBottomLeft(), region.getBottomRight())));
    }
}
