/*
 * Passes each top-cards list from the earn-points view model to the dialog's item handler.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest

internal class EarnPointsLoader(private val dialog: OneDateDialog) {

    suspend fun load() {
        dialog.earnPointsViewModel.topCards.collectLatest { cards ->
            dialog.onUserItemsChanged(cards)
        }
    }
}
