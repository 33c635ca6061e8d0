// Stand-in for Yandex MapKit, which no registry serves: something placed on a map, with user data, tap listeners and validity.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class MapObject {
    final Map map;
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private Object userData;
    private boolean valid = true;

    MapObject(Map map) {
        this.map = map;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    /** False once the object was removed from its collection. */
    public boolean isValid() {
        return valid;
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    void remove() {
        valid = false;
    }

    boolean dispatchTap(Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(this, point)) return true;
        }
        return false;
    }
}
