package com.draledor.acuvue.consumer.ui.store.menu

import android.content.Context
import brand.StoreIcons
import app.store.StoreHolder
import app.ui.widgets.ClusterView
import com.draledor.acuvue.consumer.data.models.Store
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import com.yandex.runtime.ui_view.ViewProvider

/**
 * Displays Store objects on a Yandex Map with clustering.
 *
 * You can set a list of stores using the `showStores` method.
 * This will display them on the map, with automatic clustering if
 * the number of stores exceeds a specified threshold.
 *
 * Tapping on a store marker updates its appearance to show it as selected.
 * Tapping on a cluster moves the camera to it.
 */
class StoreClusterMap(
    private val context: Context,
    private val mapView: MapView,
    private val selectedStoreListener: StoreHolder
) {
    /**
     * Clustering applies only when a list holds more than this many stores. Three or more stores
     * go to the clustered collection; one or two are placed individually.
     */
    private val clusterThreshold = 2
    /**
     * Remembered so its icon can be reset to the normal one when another store is selected.
     */
    private var selectedPlacemark: PlacemarkMapObject? = null

    // --- Callbacks (Listeners) ---

    /**
     * Called by the Yandex SDK when clusters are created or need to be updated.
     * Sets the appearance for the cluster.
     */
    private val clusterListener = ClusterListener { cluster ->
        val size = cluster.placemarks.size
        // Runs for every new or refreshed cluster, so the count view and the tap listener are
        // attached to each cluster instance.
        val view = ClusterView(context)
        view.setData(size)

        cluster.appearance.setView(ViewProvider(view))
        cluster.addClusterTapListener(clusterTapListener)
    }

    /**
     * Called when a store's placemark is tapped.
     * Passes the tapped store to `selectedStoreListener` and highlights its marker.
     */
    private val placemarkTapListener = MapObjectTapListener { placeMark, _ ->
        val store = placeMark.userData as? Store
        if (store != null) {
            selectedStoreListener.setStore(store)
            selectPlacemark(placeMark as PlacemarkMapObject, store)
        }
        // Returning true consumes the tap even when userData is not a Store, so it is not passed
        // on to objects beneath.
        true
    }

    /**
     * Called when a cluster placemark is tapped.
     * Moves the camera to the cluster's location.
     */
    private val clusterTapListener = ClusterTapListener { cluster ->
        moveCameraTo(cluster.appearance.geometry)
        // Consumes the tap so it does not reach the map or the placemarks underneath.
        true
    }

    // --- Map Collections ---

    private val clusterCollection: ClusterizedPlacemarkCollection =
        mapView.mapWindow.map.mapObjects
            .addCollection()
            .addClusterizedPlacemarkCollection(clusterListener)

    private val placemarkCollection: MapObjectCollection =
        mapView.mapWindow.map.mapObjects.addCollection()

    /**
     * Creates an icon for a store.
     *
     * If the store is the one currently selected (`selectedStoreListener.store`),
     * it displays a specific "selected" icon; otherwise, it shows the standard store icon.
     *
     * @param store The store for which to create the icon.
     * @return An [ImageProvider] for the store's icon.
     */
    private fun createStoreIcon(store: Store): ImageProvider {
        val selected = selectedStoreListener.store
        // Stores are compared with equals, so a Store equal to the held one is drawn as selected
        // even if it is a different instance. Both icon calls are asserted non-null and throw if
        // they return null.
        return if (selected != null && store == selected) {
            StoreIcons.selectedStoreIcon(context, selected)!!
        } else {
            StoreIcons.storeIcon(context, store)!!
        }
    }

    /**
     * Selects a single placemark on the map and updates its appearance
     * to reflect its selected state.
     *
     * Its previous selection is deselected.
     *
     * @param placemark The [PlacemarkMapObject] to select.
     * @param store The [Store] associated with the placemark.
     */
    private fun selectPlacemark(placemark: PlacemarkMapObject, store: Store) {
        val previousSelectedPlaceMark = selectedPlacemark
        // The previous placemark may have been removed by clear() in showStores. The isValid check
        // keeps a removed map object from being touched.
        if (previousSelectedPlaceMark != null && previousSelectedPlaceMark.isValid) {
            val previousStore = previousSelectedPlaceMark.userData as? Store
            previousSelectedPlaceMark.setIcon(StoreIcons.storeIcon(context, previousStore))
        }

        if (placemark.isValid) {
            placemark.setIcon(StoreIcons.selectedStoreIcon(context, store))
        }
        selectedPlacemark = placemark
    }

    /**
     * Moves the map camera to the specified position.
     * Used when a cluster is tapped.
     *
     * @param point The [Point] to move the camera to.
     */
    private fun moveCameraTo(point: Point) {
        // Zoom 14 with no azimuth or tilt. 14 is above the level 13 given to clusterPlacemarks, so
        // the tapped cluster spreads into individual store markers.
        val cameraPosition = CameraPosition(
            point,
            14.0f,
            0.0f,
            0.0f
        )
        // Smooth one-second animation with no completion callback.
        mapView.mapWindow.map.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, 1.0f),
            null
        )
    }

    /**
     * Adds a list of stores to the map,
     * applying clustering if the number of stores is large.
     *
     * @param stores A list of [Store] objects to add to the map.
     */
    private fun addClusteredStores(stores: List<Store>) {
        for (store in stores) {
            // The check is on the whole list, so every store takes the same path. With 3 stores
            // all are clustered; with 2, both are added individually.
            if (stores.size > clusterThreshold) {
                val imageProvider: ImageProvider = createStoreIcon(store)

                val clusterPlacemark: PlacemarkMapObject = clusterCollection.addPlacemark()
                clusterPlacemark.setGeometry(store.getPosition())
                clusterPlacemark.setIcon(imageProvider)
                clusterPlacemark.setUserData(store)
                clusterPlacemark.addTapListener(placemarkTapListener)
                if (store == selectedStoreListener.store) selectedPlacemark = clusterPlacemark

                // 60.0 is the cluster radius and 13 the zoom level bound for clustering. This runs
                // after each add, so the clusters cover every placemark added so far.
                clusterCollection.clusterPlacemarks(60.0, 13)
            } else {
                addSinglePlacemark(store)
            }
        }
    }

    /**
     * Adds a single store to the map (needed when the number of stores is small).
     *
     * @param store The [Store] to add.
     */
    private fun addSinglePlacemark(store: Store) {
        val imageProvider = createStoreIcon(store)

        val placemark: PlacemarkMapObject = placemarkCollection.addPlacemark()
        placemark.setGeometry(Point(store.latitude, store.longitude))
        placemark.setIcon(imageProvider)
        placemark.setUserData(store)
        placemark.addTapListener(placemarkTapListener)
        if (store == selectedStoreListener.store) selectedPlacemark = placemark
    }

    /**
     * Clears the clustered and the single placemarks and adds the given stores to the map.
     *
     * @param stores List of stores to display on the map.
     */
    fun showStores(stores: List<Store>) {
        // Removes the placemarks of the previous call, clustered or single, before adding. Any
        // remembered selection among them becomes invalid.
        clusterCollection.clear()
        placemarkCollection.clear()
        addClusteredStores(stores)
    }
}
