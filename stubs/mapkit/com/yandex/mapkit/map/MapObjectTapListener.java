// Stand-in for Yandex MapKit, which no registry serves: called when a map object is tapped; true consumes the tap.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
