// Stand-in for Yandex MapKit search, which no registry serves: facts about a search response; the bounding box of the results is null when nothing was found.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.BoundingBox;

public class SearchMetadata {
    private final BoundingBox boundingBox;
    private final int found;

    SearchMetadata(BoundingBox boundingBox, int found) {
        this.boundingBox = boundingBox;
        this.found = found;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public int getFound() {
        return found;
    }
}
