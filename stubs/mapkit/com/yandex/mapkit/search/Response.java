// Stand-in for Yandex MapKit search, which no registry serves: the places found and the metadata of one search.
package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObjectCollection;

public class Response {
    private final GeoObjectCollection collection;
    private final SearchMetadata metadata;

    Response(GeoObjectCollection collection, SearchMetadata metadata) {
        this.collection = collection;
        this.metadata = metadata;
    }

    public GeoObjectCollection getCollection() {
        return collection;
    }

    public SearchMetadata getMetadata() {
        return metadata;
    }
}
