/*
 * Compose body of the wishes popup, driven by the dialog's view model. It collects readOnlyState
 * and shows a spinner for Idle or CacheScreen for Popup, sending user actions to
 * viewModel.onAction. It also observes screenEvents and turns each effect into dismissing the
 * dialog and, for GoToWishesPage, starting WishesPageActivity.
 */
package app.cache.ui

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.draledor.acuvue.consumer.ui.newyear.wishespage.WishesPageActivity
import app.colors.AppColors
import eventflow.ObserveAsEvents

internal class WishesPopupBottomSheetContent(private val bottomSheet: WishesPopupBottomSheet) {
    @Composable
    fun Content() {
        val viewModel = bottomSheet.viewModel
        // Recomposes on every new state; the cast throws if the state is not a NewYearViewState.
        val state = viewModel.readOnlyState.collectAsState().value as NewYearViewState
        when (val s = state) {
            // Until a Popup state arrives, a centred spinner fills a box at least 80dp high.
            NewYearViewState.Idle ->
                Box(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 80.dp),
                    contentAlignment = Alignment.TopCenter,
                ) { CircularProgressIndicator(color = AppColors.progressIndicator) }
            is NewYearViewState.Popup ->
                CacheScreen(s.viewData, viewModel::onAction)
        }

        ObserveAsEvents(viewModel.screenEvents) { handleEffect(bottomSheet, it) }
    }

    /**
     * Effects other than the two WishesPopupEffect cases are ignored.
     */
    private fun handleEffect(bottomSheet: WishesPopupBottomSheet, effect: Any) {
        when (effect) {
            WishesPopupEffect.Dismiss -> bottomSheet.dismiss()
            is WishesPopupEffect.GoToWishesPage -> {
                bottomSheet.dismiss()
                Intent(bottomSheet.requireContext(), WishesPageActivity::class.java).let {
                    // The extra holds picture.name as a string.
                    it.putExtra("key_wishes_page_source", effect.picture.name)
                    bottomSheet.startActivity(it)
                }
            }
        }
    }
}
