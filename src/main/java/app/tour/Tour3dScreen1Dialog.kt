/*
 * First tour screen. Its close control logs an event and sends code 3, which dismisses the tour.
 * Its OK control sends code 2, which makes Tour3dDialog swap in Tour3dFragment. Codes travel as
 * fragment results under TOUR_3D_REQUEST_KEY, with the same key and bundle layout that
 * Tour3dReminderDialog uses.
 */
package app.tour

import androidx.fragment.app.setFragmentResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recaptcha.BaseFragment
import app.ui.binding.Tour3dScreen1Binding
import androidx.core.os.bundleOf

class Tour3dScreen1Dialog : BaseFragment() {

    private var binding: Tour3dScreen1Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarVisible(false)
        return Tour3dScreen1Binding.inflate(inflater, container, false).apply {
            this@Tour3dScreen1Dialog.binding = this
            model = this@Tour3dScreen1Dialog
            lifecycleOwner = this@Tour3dScreen1Dialog
        }.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            2131362191 -> {
                logMessage("3Dpack_Screen1_Close")
                sendResult(3)
            }
            2131363497 -> {
                logMessage("3Dpack_Screen1_OKButton")
                sendResult(2)
            }
        }
    }

    /**
     * Changing either key string breaks delivery, because Tour3dDialog matches both keys
     * literally.
     */
    private fun sendResult(responseCode: Int) {
        setFragmentResult(
            "TOUR_3D_REQUEST_KEY", bundleOf("TOUR_3D_RESULT_KEY" to responseCode)
        )
    }

}
