/*
 * Bottom-sheet confirmation shown when leaving an order, with close, proceed and leave buttons.
 * The factory stores the leave action and sets the host fragment as target before showing. onClick
 * logs an event chosen by whether that host is a C2CCheckOrderFragment, then dismisses; only the
 * leave button also runs an action.
 */
package app.order.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.OrderDiscardBinding
import app.ui.widgets.ReminderAction
import cart.OrderErrorFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class OrderDiscardDialog : BaseBottomSheetDialog() {

    /**
     * Both are set only through the factory. The host is kept as the target fragment, which a
     * recreated dialog gets back; the action is not kept, so a recreated dialog runs the host's.
     */
    private var saveWarningAction: ReminderAction? = null
    private val fragment: Fragment? get() = targetFragment

    override fun isDismissibleByDrag() = false

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = OrderDiscardBinding.inflate(inflater, container, false)
        binding.viewModel = this
        val view = binding.root
        return view
    }

    /**
     * Every branch logs before dismissing. The C2C_Order_Discard_* names go to a
     * C2CCheckOrderFragment host, and the C2C_MyOrder_* names go to any other host, including a
     * null one.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.close_button -> {
                if (fragment is C2CCheckOrderFragment)
                    logEvent("C2C_Order_Discard_Close")
                else
                    logEvent("C2C_MyOrder_Close_Order")
                dismiss()
            }

            R.id.button_proceed -> {
                if (fragment is C2CCheckOrderFragment)
                    logEvent("C2C_Order_Discard_Proceed")
                else
                    logEvent("C2C_MyOrder_Deliver_Proceed")
                dismiss()
            }

            R.id.button_leave -> {
                if (fragment is C2CCheckOrderFragment)
                    logEvent("C2C_Order_Discard_Leave")
                else
                    logEvent("C2C_MyOrder_Deliver_Leave")
                // The dialog is dismissed before the action runs. The stored action wins, then the
                // discardAction of an OrderErrorFragment host; if neither exists, nothing runs.
                dismiss()
                (saveWarningAction ?: (fragment as? OrderErrorFragment)?.discardAction)?.invoke()
            }
        }
    }

    private fun setFragment(fragment: Fragment?) {
        // The request code 0 is not read anywhere in this class; only the link to the host is
        // used.
        setTargetFragment(fragment, 0)
    }

    private fun setSaveWarningAction(saveWarningAction: ReminderAction?) {
        this.saveWarningAction = saveWarningAction
    }

    companion object Factory {

        /**
         * The dialog is added to the host's parentFragmentManager, the manager that holds the host
         * itself, so the target fragment set just before lives in the same manager. The class's
         * simple name is the tag.
         */
        fun show(fragment: Fragment, saveWarningAction: ReminderAction) {
            val dialog = OrderDiscardDialog()
            dialog.setSaveWarningAction(saveWarningAction)
            dialog.setFragment(fragment)
            dialog.show(
                fragment.parentFragmentManager,
                OrderDiscardDialog::class.java.simpleName
            )
        }
    }
}
