/*
 * Collects the menu view model's uiState into a MenuItemCollector for this fragment.
 */
package app.store

internal object MenuItemLoader {

    suspend fun load(fragment: StoreMapFragment) {
        with(fragment) {
            ecpMenuViewModel.uiState.collect(MenuItemCollector(this))
        }
    }
}
