// Stand-in for Yandex MapKit, which no registry serves: holds the API key and the single MapKit instance.
package com.yandex.mapkit;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static synchronized void setApiKey(String key) {
        apiKey = key;
    }

    public static synchronized String getApiKey() {
        return apiKey;
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) instance = new MapKit();
        return instance;
    }
}
