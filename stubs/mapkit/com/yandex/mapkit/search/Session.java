// Stand-in for Yandex MapKit search, which no registry serves: one search; the result is worked out from the places on live maps and delivered on the main looper unless cancelled first.
package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.Error;

import java.util.ArrayList;
import java.util.List;

public class Session {
    public interface SearchListener {
        void onSearchResponse(Response response);

        void onSearchError(Error error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String text;
    private final String uri;
    private final SearchOptions options;
    private Geometry searchArea;
    private Runnable pending;

    Session(String text, String uri, Geometry searchArea, SearchOptions options, SearchListener listener) {
        this.text = text;
        this.uri = uri;
        this.searchArea = searchArea;
        this.options = options != null ? options : new SearchOptions();
        start(listener);
    }

    public void cancel() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }

    public void setSearchArea(Geometry searchArea) {
        this.searchArea = searchArea;
    }

    public void resubmit(SearchListener listener) {
        cancel();
        start(listener);
    }

    private void start(SearchListener listener) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (pending != this) return;
                pending = null;
                deliver(listener);
            }
        };
        pending = task;
        handler.post(task);
    }

    private void deliver(SearchListener listener) {
        List<GeoObject> found;
        if (uri != null) {
            found = Places.byUri(uri);
        } else if (text != null && !text.trim().isEmpty()) {
            BoundingBox area = searchArea != null ? searchArea.getBoundingBox() : null;
            found = Places.search(text, area, options.getSearchTypes(), options.getResultPageSize());
        } else {
            listener.onSearchError(new Places.PlaceError("Nothing to search for"));
            return;
        }
        List<GeoObjectCollection.Item> items = new ArrayList<>();
        List<Point> points = new ArrayList<>();
        for (GeoObject place : found) {
            items.add(new GeoObjectCollection.Item(place));
            points.add(place.getGeometry().get(0).getPoint());
        }
        // The found count is the number of results returned after the page-size cap, not the total
        // that MapKit's metadata reports across pages.
        listener.onSearchResponse(new Response(new GeoObjectCollection(items),
                new SearchMetadata(BoundingBox.around(points), found.size())));
    }
}
