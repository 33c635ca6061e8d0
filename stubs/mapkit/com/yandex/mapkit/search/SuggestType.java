// Stand-in for Yandex MapKit search, which no registry serves: kinds of suggestions as bit flags (GEO places, BIZ businesses such as the stores on the map).
package com.yandex.mapkit.search;

public enum SuggestType {
    UNSPECIFIED(0), GEO(1), BIZ(2);

    public final int value;

    SuggestType(int value) {
        this.value = value;
    }
}
