// Stand-in for Yandex MapKit, which no registry serves: placemarks drawn as one marker at their centre while zoomed out.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cluster {
    private final List<PlacemarkMapObject> placemarks;
    private final PlacemarkMapObject appearance;
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    Cluster(Map map, List<PlacemarkMapObject> placemarks) {
        this.placemarks = Collections.unmodifiableList(placemarks);
        double latitude = 0, longitude = 0;
        for (PlacemarkMapObject placemark : placemarks) {
            latitude += placemark.getGeometry().getLatitude();
            longitude += placemark.getGeometry().getLongitude();
        }
        appearance = new PlacemarkMapObject(map);
        appearance.setGeometry(new Point(latitude / placemarks.size(), longitude / placemarks.size()));
        appearance.cluster = this;
    }

    public List<PlacemarkMapObject> getPlacemarks() {
        return placemarks;
    }

    public int getSize() {
        return placemarks.size();
    }

    public PlacemarkMapObject getAppearance() {
        return appearance;
    }

    /**
     * This stub keeps a strong reference to each tap listener, while MapKit does not retain tap
     * listeners, so callers there must keep their own reference.
     */
    public void addClusterTapListener(ClusterTapListener listener) {
        tapListeners.add(listener);
    }

    boolean dispatchTap() {
        for (ClusterTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onClusterTap(this)) return true;
        }
        return false;
    }
}
