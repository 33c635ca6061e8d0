// Stand-in for Yandex MapKit search, which no registry serves: which search backend to use; all kinds look up the same local places.
package com.yandex.mapkit.search;

public enum SearchManagerType { ONLINE, OFFLINE, COMBINED }
