// Stand-in for Yandex MapKit, which no registry serves: the window of a map view, giving access to its map.
package com.yandex.mapkit.map;

public class MapWindow {
    private final Map map;

    public MapWindow(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }
}
