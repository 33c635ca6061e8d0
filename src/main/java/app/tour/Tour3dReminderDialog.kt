package app.tour

import F1.m_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recaptcha.BaseFragment
import app.ui.binding.ButtonBarBinding
import app.compat.b_2

/**
 * Reminder screen shown for code 4. Each button answers Tour3dDialog with a result code.
 */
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
            // Close sends 3, yes sends 5 and later sends 6. Other ids are ignored.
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
     * Must use the same request and result keys that Tour3dDialog listens on, or the choice is
     * lost.
     */
    private fun sendResult(responseCode: Int) {
        m_2.b(
            this,
            "TOUR_3D_REQUEST_KEY", b_2.a("TOUR_3D_RESULT_KEY" to responseCode)
        )
    }
}
