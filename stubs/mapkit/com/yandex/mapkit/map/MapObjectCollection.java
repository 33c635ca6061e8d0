// Stand-in for Yandex MapKit, which no registry serves: a group of placemarks and nested collections on a map.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(Map map) {
        super(map);
    }

    public PlacemarkMapObject addPlacemark() {
        PlacemarkMapObject placemark = new PlacemarkMapObject(map);
        children.add(placemark);
        map.redraw();
        return placemark;
    }

    public MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection(map);
        children.add(collection);
        return collection;
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener clusterListener) {
        ClusterizedPlacemarkCollection collection = new ClusterizedPlacemarkCollection(map, clusterListener);
        children.add(collection);
        return collection;
    }

    public void clear() {
        for (MapObject child : children) child.remove();
        children.clear();
        map.redraw();
    }

    @Override
    void remove() {
        for (MapObject child : children) child.remove();
        super.remove();
    }

    /** Every placemark held here or below, clustered or not. */
    public List<PlacemarkMapObject> allPlacemarks() {
        List<PlacemarkMapObject> result = new ArrayList<>();
        for (MapObject child : children) {
            if (child instanceof PlacemarkMapObject) result.add((PlacemarkMapObject) child);
            else if (child instanceof MapObjectCollection) result.addAll(((MapObjectCollection) child).allPlacemarks());
            else if (child instanceof ClusterizedPlacemarkCollection) result.addAll(((ClusterizedPlacemarkCollection) child).placemarks());
        }
        return result;
    }

    /** Markers to draw, in drawing order: plain placemarks, cluster looks and placemarks left outside clusters. */
    void collectDrawn(List<PlacemarkMapObject> out) {
        // Markers draw in insertion order with nested collections inline, and no z-index exists
        // here to reorder them as MapKit does.
        for (MapObject child : children) {
            if (child instanceof PlacemarkMapObject) out.add((PlacemarkMapObject) child);
            else if (child instanceof MapObjectCollection) ((MapObjectCollection) child).collectDrawn(out);
            else if (child instanceof ClusterizedPlacemarkCollection) ((ClusterizedPlacemarkCollection) child).collectDrawn(out);
        }
    }

    void recluster() {
        for (MapObject child : children) {
            if (child instanceof MapObjectCollection) ((MapObjectCollection) child).recluster();
            else if (child instanceof ClusterizedPlacemarkCollection) ((ClusterizedPlacemarkCollection) child).recluster();
        }
    }
}
