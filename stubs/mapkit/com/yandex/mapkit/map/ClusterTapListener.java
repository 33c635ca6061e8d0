// Stand-in for Yandex MapKit, which no registry serves: called when a cluster is tapped; true consumes the tap.
package com.yandex.mapkit.map;

public interface ClusterTapListener {
    boolean onClusterTap(Cluster cluster);
}
