package app.order.dialogs

import android.app.AlertDialog
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R

/**
 * Base of the order screens: the marker of how the screen was reached comes from its arguments,
 * and request errors show in a dialog.
 */
abstract class BaseOrderFragment : BaseFragment() {

    fun getOrderFlowMarker(): OrderFlowMarker =
        arguments?.getSerializable(ORDER_FLOW_MARKER_KEY) as? OrderFlowMarker ?: OrderFlowMarker.DEFAULT

    fun showError(message: String?) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.error)
            .setMessage(message ?: getString(R.string.order_cancel_failed))
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {
        const val ORDER_FLOW_MARKER_KEY = "ORDER_FLOW_MARKER"
    }
}
