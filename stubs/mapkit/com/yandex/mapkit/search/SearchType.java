// Stand-in for Yandex MapKit search, which no registry serves: kinds of search results as bit flags (GEO places, BIZ businesses such as the stores on the map).
package com.yandex.mapkit.search;

public enum SearchType {
    NONE(0), GEO(1), BIZ(2);

    public final int value;

    SearchType(int value) {
        this.value = value;
    }
}
