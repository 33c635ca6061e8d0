/*
 * Shows a bottom sheet at the end of the survey with earned points and an expiration date, then
 * reports the user's choice. show creates the sheet, keeps the callback in a field and passes
 * points and date in the arguments bundle. onCreateView then binds these values, with the fragment
 * itself as click listener. Each button logs an event, dismisses the sheet and calls the callback:
 * false for the refill button, true for Done.
 */
package ixrilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BaseButtonBarBinding as IxriLioSurveyDialogBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

class SurveyCompleteDialogFragment : BaseBottomSheetDialog(), ButtonBarHandler {
    private lateinit var binding: IxriLioSurveyDialogBinding
    /**
     * Only show sets this field, and the ?. calls in onClick skip the result while it is null.
     */
    private var callback: ((Boolean) -> (Unit))? = null

    companion object {
        private const val POINTS_KEY = "POINTS_KEY"
        private const val EXPIRATION_DATA_KEY = "EXPIRATION_DATE_KEY"

        fun show(
            fragment: Fragment,
            points: Int,
            expirationDate: String,
            callback: (Boolean) -> (Unit)
        ) {
            SurveyCompleteDialogFragment()
                .also {
                    it.callback = callback
                    val bundle = Bundle()
                    bundle.putInt(POINTS_KEY, points)
                    bundle.putString(EXPIRATION_DATA_KEY, expirationDate)
                    it.arguments = bundle
                }
                .show(fragment.childFragmentManager, SurveyCompleteDialogFragment::class.java.simpleName)
        }
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.NORMAL_SCREEN
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IxriLioSurveyDialogBinding.inflate(inflater, container, false).apply {
            listener = this@SurveyCompleteDialogFragment
            points = getPoints()
            expirationDate = getExpirationDate()
        }
        return binding.root
    }

    private fun getPoints(): Int {
        // Returns 0 when there are no arguments, and getInt also yields 0 for an absent key.
        // getExpirationDate likewise falls back to an empty string.
        return arguments?.getInt(POINTS_KEY) ?: 0
    }

    private fun getExpirationDate(): String {
        return arguments?.getString(EXPIRATION_DATA_KEY) ?: ""
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btSurveyCompleteRefillRx -> {
                logEvent("AfterFitSurvCompleteSurveyYes")
                dismiss()
                // Passing false leaves the survey activity open, because the controller finishes
                // it only on true.
                callback?.invoke(false)
            }
            R.id.btSurveyCompleteDone -> {
                logEvent("AfterFitSurvCompleteSurveyNo")
                dismiss()
                callback?.invoke(true)
            }
        }
    }
}
