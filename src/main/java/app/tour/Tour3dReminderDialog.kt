/*
 * Shows the reminder step of the tour and reports the user's choice to Tour3dDialog as a fragment
 * result. The binding receives this fragment as its model and lifecycle owner. Each handled view
 * logs an event and sends a code: 3 dismisses the tour, 5 dismisses it and runs its callback, and
 * 6 opens the reminder popup.
 */
package app.tour

import androidx.fragment.app.setFragmentResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recaptcha.BaseFragment
import app.ui.binding.ButtonBarBinding
import androidx.core.os.bundleOf

class Tour3dReminderDialog : BaseFragment() {

    private var binding: ButtonBarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarVisible(false)
        return ButtonBarBinding.inflate(inflater, container, false).apply {
            this@Tour3dReminderDialog.binding = this
            model = this@Tour3dReminderDialog
            lifecycleOwner = this@Tour3dReminderDialog
        }.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            2131362191 -> {
                logMessage("3Dpack_Remind_Close")
                sendResult(3)
            }
            2131363424 -> {
                logMessage("3Dpack_Remind_YesButton")
                sendResult(5)
            }
            2131363425 -> {
                logMessage("3Dpack_Remind_LaterButton")
                sendResult(6)
            }
        }
    }

    /**
     * The result goes to this fragment's parent fragment manager, which is the child manager where
     * Tour3dDialog listens under the same request key.
     */
    private fun sendResult(responseCode: Int) {
        setFragmentResult(
            "TOUR_3D_REQUEST_KEY", bundleOf("TOUR_3D_RESULT_KEY" to responseCode)
        )
    }
}
