/*
 * Stops the dialog's swipe-refresh spinner whenever the home activity view model reports that
 * loading has ended.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest

internal class HomeActivityLoader(private val dialog: OneDateDialog) {

    suspend fun load() {
        dialog.homeActivityViewModel.loadingState.collectLatest { loading ->
            if (!loading) {
                dialog.binding.swipeRefresh.isRefreshing = false
            }
        }
    }
}
