package app.account.dialogs

import com.draledor.acuvue.consumer.data.models.PromoCodeCheckResult

// View contract for the promo code check screen
interface PromoCodeView2 {
    fun showPromoCodeResult(result: PromoCodeCheckResult)
    fun showLoading()

    // Calls the matching view method for the given state
    fun dispatchViewState(viewState: PromoCodeCheckState) {
        // The idle state is shown as loading. The result state passes its wrapped value to
        // showPromoCodeResult.
        when (viewState) {
            is PromoCodeCheckState.CodeCheckIdleState -> showLoading()
            is PromoCodeCheckState.CodeCheckResultState -> showPromoCodeResult(viewState.state)
        }
    }
}
