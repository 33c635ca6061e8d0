package app.account.dialogs

import android.os.Parcelable
import com.draledor.acuvue.consumer.data.models.PromoCode
import kotlinx.parcelize.Parcelize

/**
 * Parcelable states, so they can be stored in a `Bundle`: no codes, a list of codes, or a single
 * validated code.
 */
sealed class PromoCodeViewState : Parcelable {

  @Parcelize
  object NoCodesState : PromoCodeViewState()

  @Parcelize
  data class PromoCodeListArrived(val codes: List<PromoCode>) : PromoCodeViewState()

  @Parcelize
  data class PromoCodeCheckValidResultArrived(val code: PromoCode) : PromoCodeViewState()
}
