/*
 * Models a promo code check as either idle or holding a `PromoCodeCheckResult`.
 */
package app.account.dialogs

import com.draledor.acuvue.consumer.data.models.PromoCodeCheckResult

sealed class PromoCodeCheckState {

  object CodeCheckIdleState : PromoCodeCheckState()

  data class CodeCheckResultState(val state: PromoCodeCheckResult) : PromoCodeCheckState()

}
