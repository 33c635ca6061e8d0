// Stand-in for Yandex MapKit search, which no registry serves: starts searches (by text in an area, or by place URI) and suggest sessions.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Geometry;

public class SearchManager {
    SearchManager() {
    }

    public Session submit(String text, Geometry geometry, SearchOptions searchOptions, Session.SearchListener searchListener) {
        return new Session(text, null, geometry, searchOptions, searchListener);
    }

    public Session searchByURI(String uri, SearchOptions searchOptions, Session.SearchListener searchListener) {
        return new Session(null, uri, null, searchOptions, searchListener);
    }

    public SuggestSession createSuggestSession() {
        return new SuggestSession();
    }
}
