/*
 * Collects the fragment's uriFlow into a MapStyleCollector, suspending while collecting.
 */
package app.store

internal object MapStyleLoader {

    suspend fun load(fragment: StoreMapFragment) {
        with(fragment) {
            mapSearchViewModel.uriFlow.collect(MapStyleCollector(this))
        }
    }
}
