/*
 * Applies each non-null map style string from a flow to the fragment's map.
 */
package app.store

import kotlinx.coroutines.flow.FlowCollector

internal class MapStyleCollector(
    private val fragment: StoreMapFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        onMapStyle(value)
    }

    private suspend fun onMapStyle(mapStyle: String?) {
        // Null emissions are ignored, so no style call is made.
        if (mapStyle != null) {
            with(fragment) { map.setMapStyle(mapStyle) }
        }
    }
}
