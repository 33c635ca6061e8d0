// Stand-in for Yandex MapKit search, which no registry serves: suggested kinds (0 = all kinds).
package com.yandex.mapkit.search;

public class SuggestOptions {
    private int suggestTypes;

    public SuggestOptions setSuggestTypes(int suggestTypes) {
        this.suggestTypes = suggestTypes;
        return this;
    }

    public int getSuggestTypes() {
        return suggestTypes;
    }
}
