// Stand-in for Yandex MapKit, which no registry serves: called for every cluster formed, so its look can be set.
package com.yandex.mapkit.map;

public interface ClusterListener {
    void onClusterAdded(Cluster cluster);
}
