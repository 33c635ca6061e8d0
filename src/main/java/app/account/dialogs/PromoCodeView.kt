/*
 * Defines the callbacks a screen implements to show promo codes, plus a dispatcher that routes
 * each `PromoCodeViewState` case to exactly one of them. Since the `when` covers a sealed class
 * exhaustively, adding a state fails compilation until it is handled here.
 */
package app.account.dialogs

import com.draledor.acuvue.consumer.data.models.PromoCode

interface PromoCodeView {

  fun showPromoCodes(promoCodes: List<PromoCode>)
  fun showPromoCode(promoCode: PromoCode)
  fun showNoCodes()

  abstract class PromoCodeViewDispatcher {
    companion object {
      /**
       * Lets Java callers invoke dispatch without going through `Companion`.
       */
      @JvmStatic
      fun dispatch(
        view: PromoCodeView,
        viewState: PromoCodeViewState
      ): Unit = when (viewState) {
        is PromoCodeViewState.NoCodesState -> view.showNoCodes()
        is PromoCodeViewState.PromoCodeListArrived -> view.showPromoCodes(viewState.codes)
        is PromoCodeViewState.PromoCodeCheckValidResultArrived -> view.showPromoCode(viewState.code)
      }
    }
  }
}
