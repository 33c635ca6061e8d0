// Stand-in for Yandex MapKit search, which no registry serves: the suggestions for one input.
package com.yandex.mapkit.search;

import java.util.List;

public class SuggestResponse {
    private final List<SuggestItem> items;

    SuggestResponse(List<SuggestItem> items) {
        this.items = items;
    }

    public List<SuggestItem> getItems() {
        return items;
    }
}
