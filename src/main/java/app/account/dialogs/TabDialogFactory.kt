/*
 * Picks which reward points dialog to create, based on a user state string coming from the promo
 * tab.
 */
package app.account.dialogs

import com.draledor.acuvue.consumer.ui.dialogs.PromoTabViewState
import com.draledor.acuvue.consumer.ui.dialogs.RewardPointsDialogFragment
import java.util.Locale

abstract class TabDialogFactory {
    companion object {
        fun create(state: String, tabOnClickReturnStatesModel: AdvertisingState): RewardPointsDialogFragment {
            var dialogFragment: RewardPointsDialogFragment? = null
            // Matching ignores case under Locale.ROOT, so "trialist" and "TRIALIST" both pick the
            // active mode. Any other value gets LoadingState, which does not receive the passed
            // model.
            when (state.uppercase(Locale.ROOT)) {
                "REGISTERED" -> {
                    dialogFragment = RewardPointsDialogFragment.create(PromoTabViewState.LoggedFreshFromPromoTabMode(tabOnClickReturnStatesModel))
                }
                "TRIALIST" -> {
                    dialogFragment = RewardPointsDialogFragment.create(PromoTabViewState.LoggedActiveFromPromoTabMode(tabOnClickReturnStatesModel))
                }
                else -> {
                    dialogFragment = RewardPointsDialogFragment.create(PromoTabViewState.LoadingState)
                }
            }
            return dialogFragment
        }
    }
}
