/*
 * Forwards each EcpOption emitted by a flow to the fragment's applyMenuOption, making one call per
 * emission without any change.
 */
package app.store

import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MenuItemCollector(
    private val fragment: StoreMapFragment
) : FlowCollector<EcpMenuViewModel.EcpOption> {

    override suspend fun emit(value: EcpMenuViewModel.EcpOption) {
        onMenuItem(value)
    }

    private fun onMenuItem(item: EcpMenuViewModel.EcpOption) {
        fragment.applyMenuOption(item)
    }
}
