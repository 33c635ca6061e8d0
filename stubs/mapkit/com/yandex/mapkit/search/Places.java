// Stand-in for Yandex MapKit search, which no registry serves: the places search knows, i.e. the valid placemarks on live maps, named by the name/address of their user data.
package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.runtime.Error;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

final class Places {
    static final class PlaceError implements Error {
        private final String message;

        PlaceError(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }

    private Places() {
    }

    /** Places whose name or address holds every word of the text, inside the area when one is given. */
    static List<GeoObject> search(String text, BoundingBox area, int types, int limit) {
        List<GeoObject> result = new ArrayList<>();
        // A search for GEO results alone returns nothing here, because only placemarks stand in
        // for businesses and no toponyms exist as they do in MapKit.
        if (!wantsBusinesses(types, SearchType.BIZ.value)) return result;
        for (GeoObject place : all()) {
            if (result.size() >= limit) break;
            if (matches(place, text) && (area == null || area.contains(point(place)))) result.add(place);
        }
        return result;
    }

    /** The places at the point of a "geo:lat,lon?q=name" URI with that name, else one place made from the URI. */
    static List<GeoObject> byUri(String uri) {
        List<GeoObject> result = new ArrayList<>();
        if (!uri.startsWith("geo:")) return result;
        String[] parts = uri.substring(4).split("\\?q=", 2);
        String[] coordinates = parts[0].split(",");
        Point point;
        try {
            point = new Point(Double.parseDouble(coordinates[0]), Double.parseDouble(coordinates[1]));
        } catch (RuntimeException e) {
            return result;
        }
        String name = parts.length > 1 ? decode(parts[1]) : "";
        for (GeoObject place : all()) {
            if (point.equals(point(place)) && name.equals(place.getName())) result.add(place);
        }
        if (result.isEmpty()) result.add(new GeoObject(name, null, Collections.singletonList(Geometry.fromPoint(point))));
        return result;
    }

    static List<SuggestItem> suggest(String text, BoundingBox window, int types) {
        List<SuggestItem> inside = new ArrayList<>();
        List<SuggestItem> outside = new ArrayList<>();
        if (text == null || text.trim().isEmpty() || !wantsBusinesses(types, SuggestType.BIZ.value)) return inside;
        for (GeoObject place : all()) {
            if (!matches(place, text)) continue;
            String description = place.getDescriptionText();
            SuggestItem item = new SuggestItem(new SpannableString(place.getName()),
                    description != null ? new SpannableString(description) : null,
                    place.getName(), uri(place), place.getName());
            (window == null || window.contains(point(place)) ? inside : outside).add(item);
        }
        inside.addAll(outside);
        return inside;
    }

    private static boolean wantsBusinesses(int types, int businessFlag) {
        return types == 0 || (types & businessFlag) != 0;
    }

    private static List<GeoObject> all() {
        LinkedHashMap<String, GeoObject> places = new LinkedHashMap<>();
        for (Map map : MapKitFactory.getInstance().getMaps()) {
            for (PlacemarkMapObject placemark : map.getMapObjects().allPlacemarks()) {
                Object data = placemark.getUserData();
                if (!placemark.isValid() || data == null) continue;
                String name = text(data, "name", "displayName", "title");
                if (name == null || name.isEmpty()) continue;
                GeoObject place = new GeoObject(name, text(data, "address", "description"),
                        Collections.singletonList(Geometry.fromPoint(placemark.getGeometry())));
                places.putIfAbsent(uri(place), place);
            }
        }
        return new ArrayList<>(places.values());
    }

    private static Point point(GeoObject place) {
        return place.getGeometry().get(0).getPoint();
    }

    private static boolean matches(GeoObject place, String text) {
        String haystack = (place.getName() + " " + (place.getDescriptionText() != null ? place.getDescriptionText() : ""))
                .toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!haystack.contains(word)) return false;
        }
        return true;
    }

    private static String uri(GeoObject place) {
        Point point = point(place);
        try {
            return "geo:" + point.getLatitude() + "," + point.getLongitude() + "?q=" + URLEncoder.encode(place.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first non-empty public field or getter among the names, as text. */
    private static String text(Object data, String... names) {
        for (String name : names) {
            Object value = null;
            try {
                value = data.getClass().getField(name).get(data);
            } catch (ReflectiveOperationException ignored) {
                try {
                    value = data.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(data);
                } catch (ReflectiveOperationException ignoredToo) {
                    // neither a field nor a getter of that name
                }
            }
            if (value != null && !value.toString().isEmpty()) return value.toString();
        }
        return null;
    }
}
