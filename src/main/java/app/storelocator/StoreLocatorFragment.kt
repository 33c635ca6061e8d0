package app.storelocator

import app.store.MapSearchViewModel
import com.draledor.acuvue.consumer.data.models.Store
import com.yandex.mapkit.map.Map
import java.util.Comparator

class StoreLocatorFragment {

    private lateinit var map: Map

    private lateinit var mapSearchViewModel: MapSearchViewModel

    /**
     * Sorts stores by distance.
     */
    class DistanceComparator : Comparator<Store> {
        /**
         * Sorts in ascending order. compareValues places a null distance before any value.
         */
        override fun compare(o1: Store, o2: Store): Int =  compareValues(o1.distance, o2.distance)
    }
    private suspend fun collectMapSearch() {
        mapSearchViewModel.uriFlow.collect {
            // A null style is skipped, so the style already on the map stays in place.
            if (it != null) { map.setMapStyle(it) }
        }
    }
}
