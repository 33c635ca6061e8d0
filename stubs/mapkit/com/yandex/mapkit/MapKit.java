// Stand-in for Yandex MapKit, which no registry serves: tracks started map users and the maps alive in the process (search reads their placemarks).
package com.yandex.mapkit;

import com.yandex.mapkit.map.Map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class MapKit {
    private final Set<Map> maps = Collections.newSetFromMap(new WeakHashMap<>());
    private int startCount;

    MapKit() {
    }

    public synchronized void onStart() {
        startCount++;
    }

    public synchronized void onStop() {
        if (startCount > 0) startCount--;
    }

    public synchronized void onTerminate() {
        startCount = 0;
        maps.clear();
    }

    public synchronized boolean isStarted() {
        return startCount > 0;
    }

    public synchronized void registerMap(Map map) {
        maps.add(map);
    }

    public synchronized List<Map> getMaps() {
        return new ArrayList<>(maps);
    }
}
