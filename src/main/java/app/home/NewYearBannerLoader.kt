/*
 * Shows the wishes bottom sheet with the shared result whenever the banner view model emits a
 * share-result event.
 */
package app.home

import app.cache.ui.WishesPopupBottomSheet
import app.newyear.MyPointsEvent
import kotlinx.coroutines.flow.collectLatest

internal class NewYearBannerLoader(private val dialog: OneDateDialog) {

    suspend fun load() {
        dialog.newYearGameBannerViewModel.events.collectLatest { event ->
            when (event) {
                is MyPointsEvent.ShareResultEvent -> {
                    WishesPopupBottomSheet.show(dialog, event.result)
                }
            }
        }
    }
}
