// Stand-in for Yandex MapKit, which no registry serves: placemarks that merge into clusters when close on screen at low zoom.
package com.yandex.mapkit.map;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ClusterizedPlacemarkCollection extends MapObject {
    /**
     * The cluster listener is held by a strong reference here, while MapKit does not retain the
     * listener passed when a clusterized collection is created.
     */
    private final ClusterListener clusterListener;
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final List<Cluster> clusters = new ArrayList<>();
    private final List<PlacemarkMapObject> singles = new ArrayList<>();
    private double clusterRadius = -1;
    private int minZoom;

    ClusterizedPlacemarkCollection(Map map, ClusterListener clusterListener) {
        super(map);
        this.clusterListener = clusterListener;
    }

    public PlacemarkMapObject addPlacemark() {
        PlacemarkMapObject placemark = new PlacemarkMapObject(map);
        placemarks.add(placemark);
        singles.add(placemark);
        map.redraw();
        return placemark;
    }

    /**
     * Groups the placemarks: while the camera zoom is at most minZoom, placemarks within clusterRadius (dp) of each
     * other on screen form one cluster. Regrouped on every camera move.
     */
    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        this.clusterRadius = clusterRadius;
        this.minZoom = minZoom;
        recluster();
        map.redraw();
    }

    public void clear() {
        for (PlacemarkMapObject placemark : placemarks) placemark.remove();
        placemarks.clear();
        clusters.clear();
        singles.clear();
        map.redraw();
    }

    @Override
    void remove() {
        for (PlacemarkMapObject placemark : placemarks) placemark.remove();
        super.remove();
    }

    List<PlacemarkMapObject> placemarks() {
        return new ArrayList<>(placemarks);
    }

    void recluster() {
        if (clusterRadius < 0) return;
        clusters.clear();
        singles.clear();
        if (map.getCameraPosition().getZoom() > minZoom) {
            singles.addAll(placemarks);
            return;
        }
        float radius = (float) clusterRadius * map.density();
        List<PointF> screen = new ArrayList<>();
        for (PlacemarkMapObject placemark : placemarks) screen.add(map.toScreen(placemark.getGeometry()));
        boolean[] taken = new boolean[placemarks.size()];
        for (int i = 0; i < placemarks.size(); i++) {
            if (taken[i]) continue;
            List<PlacemarkMapObject> group = new ArrayList<>();
            for (int j = i; j < placemarks.size(); j++) {
                if (!taken[j] && Math.hypot(screen.get(i).x - screen.get(j).x, screen.get(i).y - screen.get(j).y) <= radius) {
                    taken[j] = true;
                    group.add(placemarks.get(j));
                }
            }
            if (group.size() == 1) {
                singles.add(group.get(0));
            } else {
                Cluster cluster = new Cluster(map, group);
                clusters.add(cluster);
                clusterListener.onClusterAdded(cluster);
            }
        }
    }

    void collectDrawn(List<PlacemarkMapObject> out) {
        out.addAll(singles);
        for (Cluster cluster : clusters) out.add(cluster.getAppearance());
    }
}
