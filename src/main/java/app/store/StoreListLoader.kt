/*
 * Collects the view model's storeList into a StoreListCollector for this fragment.
 */
package app.store

internal object StoreListLoader {

    suspend fun load(fragment: StoreMapFragment) {
        with(fragment) {
            internetStoreViewModel.storeList.collect(StoreListCollector(this))
        }
    }
}
