/*
 * Pushes each voucher list from the fragment's view model into its adapter, suspending the caller
 * until the flow ends or the caller is cancelled.
 */
package com.draledor.acuvue.consumer.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeFragmentObserver( private val fragment: HomeFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.homeFragmentViewModel.voucherFlow().collectLatest { voucherList ->
            fragment.voucherAdapter.submitList(voucherList)
        }
    }
}
