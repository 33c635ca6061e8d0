/*
 * Maps order failures to the matching dialog and closes the cart screen, either at once or after a
 * discard confirmation sheet. Subclasses supply the CartViewModel. Both closing paths clear its
 * cart and then finish the hosting activity.
 */
package cart

import app.order.dialogs.OrderDiscardDialog
import app.order.dialogs.OrderResultDialog
import app.recaptcha.BaseFragment
import app.ui.widgets.ReminderAction
import com.draledor.acuvue.consumer.data.models.OrderAnyException
import com.draledor.acuvue.consumer.data.models.OrderPackCountNotSatisfiedException
import com.draledor.acuvue.consumer.data.models.SolutionsOverlimitedException
import com.draledor.acuvue.consumer.data.models.StoreHasNoSolutionsContractException
import com.draledor.acuvue.consumer.ui.dialogs.ConfirmationDialog2
import com.draledor.acuvue.consumer.ui.dialogs.ItemDialog
import com.draledor.acuvue.consumer.ui.dialogs.PromoCodesFragment

abstract class OrderErrorFragment : BaseFragment() {

  abstract var viewModel: CartViewModel

  /** Leave of the discard sheet; a sheet recreated without its action reaches it through its target. */
  val discardAction = ReminderAction { resetAndFinish(this) }

  /**
   * Branches are tested top to bottom, so the first matching exception type picks the dialog. Any
   * other throwable goes to the base fragment's handleError.
   */
  protected fun showOrderError(throwable: Throwable) {
    when (throwable) {
      is OrderPackCountNotSatisfiedException -> PromoCodesFragment.LAUNCHER.show(childFragmentManager)
      is OrderAnyException -> ConfirmationDialog2.show(childFragmentManager)
      is SolutionsOverlimitedException -> OrderResultDialog.show(this)
      is StoreHasNoSolutionsContractException -> ItemDialog.LAUNCHER.show(childFragmentManager)
      else -> handleError(throwable)
    }
  }

  private fun dispatchAction(action: ReminderAction) {
    OrderDiscardDialog.show(this, action)
  }

  private fun resetAndFinish(fragment: OrderErrorFragment) {
    fragment.apply {
      viewModel.clearCart()
      finishActivity()
    }
  }

  private fun finishActivity() {
    // Does nothing when the fragment is detached and activity is null.
    activity?.finish()
  }

  fun navigateHome() {
    // Throws if the fragment is detached, because activity is forced non-null.
    activity!!.supportFragmentManager.popBackStack()
  }

  fun closeScreen() {
    // Without the default toolbar, the discard sheet asks first.
    if (!hasDefaultToolbar()) {
      dispatchAction(discardAction)
    } else {
      viewModel.clearCart()
      finishActivity()
    }
  }

  companion object
}
