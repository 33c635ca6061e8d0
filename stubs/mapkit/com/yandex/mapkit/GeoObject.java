// Stand-in for Yandex MapKit, which no registry serves: a named place found by search (name, description, geometries).
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Geometry;

import java.util.List;

public class GeoObject {
    private final String name;
    private final String descriptionText;
    private final List<Geometry> geometry;

    public GeoObject(String name, String descriptionText, List<Geometry> geometry) {
        this.name = name;
        this.descriptionText = descriptionText;
        this.geometry = geometry;
    }

    public String getName() {
        return name;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public List<Geometry> getGeometry() {
        return geometry;
    }
}
