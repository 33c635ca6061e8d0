/*
 * Passes each store list emitted by a flow unchanged to the fragment's submitStores, with no
 * filtering or sorting done here.
 */
package app.store

import com.draledor.acuvue.consumer.data.models.Store
import kotlinx.coroutines.flow.FlowCollector

internal class StoreListCollector(
    private val fragment: StoreMapFragment
) : FlowCollector<List<Store>> {

    override suspend fun emit(value: List<Store>) {
        onStoreList(value)
    }

    private suspend fun onStoreList(storeList: List<Store>) {
        with(fragment) {
            submitStores(storeList)
        }
    }
}
