/*
 * Shows a bottom sheet confirming a completed survey, in one of two modes chosen by the TYPE_KEY
 * argument: a new survey, or a reminder that also carries an expiration date and a question count.
 * The companion launchers fill the argument bundle. onCreateView builds the title and message from
 * those arguments. onClick reports a response code plus the mode as a fragment result, then
 * dismisses.
 */
package app.home

import androidx.fragment.app.setFragmentResult
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import app.ui.binding.ActionFooterBinding
import app.brand.LocalizedPlurals
import androidx.core.os.bundleOf

class SurveyResultDialogFragment : BaseBottomSheetDialog() {

    private lateinit var binding: ActionFooterBinding

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun isDismissibleByDrag(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionFooterBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.titleView.text = buildTitle()
        binding.messageView.text = buildMessage()
        return binding.root
    }

    /**
     * Continue sends 23 and cancel sends 24, each with the current mode, then the dialog
     * dismisses; other ids are ignored.
     */
    fun onClick(v: View) {
        val id = v.id
        when(id) {
            R.id.continue_action_footer-> {
                sendResult(23, isNewSurvey())
            dismiss()
            }
            R.id.cancel_action_footer -> {
                sendResult(24, isNewSurvey())
            dismiss()
            }
        }
    }

    // Without arguments the dialog is not treated as a new survey.
    private fun isNewSurvey(): Boolean {
        val args = arguments
        // Bundle.getInt yields 0 for a missing key, so arguments without TYPE_KEY count as new;
        // showSurveyWithExpiry stores 1 and so selects the reminder mode.
        return args?.getInt("TYPE_KEY") == 0
    }

    private fun getPoints(): Int {
        val args = arguments
        // The elvis default applies only when arguments are null, since getInt already returns 0
        // for a missing key.
        return args?.getInt("POINTS_KEY") ?: 0
    }

    private fun getStoreName(): String {
        val args = arguments
        return args?.getString("STORE_NAME_KEY") ?: ""
    }

    private fun getStoreType(): String {
        val args = arguments
        // A missing store type falls back to this fixed string instead of an empty one, unlike
        // store name and expiration date.
        return args?.getString("STORE_TYPE_KEY") ?: "\u043e\u043f\u0442\u0438\u043a\u0443"
    }

    private fun getExpirationDate(): String {
        val args = arguments
        return args?.getString("EXPIRATION_DATE_KEY") ?: ""
    }

    private fun getNumQuestions(): Int {
        val args = arguments
        return args?.getInt("NUM_QUESTIONS_KEY") ?: 0
    }


    /**
     * Both modes format their header with the points value, e.g. 50 points fills the header's
     * placeholder with 50; only the string resource differs.
     */
    private fun buildTitle(): String = if (isNewSurvey()) {
        val titleFormatString = getString(R.string.afs_congrats_survey_completed_header)
        String.format(titleFormatString, getPoints())
    } else {
        val headerFormatString = getString(R.string.afs_congrats_reminder_survey_completed_header)
        String.format(headerFormatString, getPoints())
    }

    private fun buildMessage(): String = if (isNewSurvey()) {
        val formatString = getString(R.string.afs_congrats_survey_completed_message)
        // Arguments are passed in the order store type, store name, points, and the format string
        // must match that order.
        String.format(formatString, getStoreType(), getStoreName(), getPoints())
    } else {
        // The reminder message is empty when the fragment has no context or when the plural lookup
        // returns null; getNumQuestions is passed as the quantity.
        val context: Context = context ?: return ""
        LocalizedPlurals.instance.getRussianQuantityWithArgs(context, R.plurals.afs_congrats_reminder_survey_completed_message, getNumQuestions(), getStoreType(), getStoreName(), getExpirationDate(), getPoints()) ?: ""
    }

    private fun sendResult(responseCode: Int, isNewSurvey: Boolean) {
        // AFS_TYPE_KEY carries the mode so the listener on HOME_REQUEST_KEY can tell the two
        // dialog variants apart.
        setFragmentResult("HOME_REQUEST_KEY", bundleOf("HOME_RESULT_KEY" to responseCode, "AFS_TYPE_KEY" to isNewSurvey))
    }

    companion object SurveyDialogLauncher {
        /**
         * Stores TYPE_KEY 0, so the dialog shows the new-survey texts; expiration date and
         * question count are left out.
         */
        fun showSurvey(fragment: Fragment, points: Int, storeName: String, storeType: String) {
            val dialog = SurveyResultDialogFragment()
            val b = Bundle()
            b.putInt("TYPE_KEY", 0)
            b.putInt("POINTS_KEY", points)
            b.putString("STORE_NAME_KEY", storeName)
            b.putString("STORE_TYPE_KEY", storeType)
            dialog.setArguments(b)
            dialog.show(fragment.parentFragmentManager, SurveyResultDialogFragment::class.java.simpleName)
        }

        fun showSurveyWithExpiry(fragment: Fragment, points: Int, storeName: String, storeType: String, expirationDate: String, numQuestions: Int) {
            val dialog = SurveyResultDialogFragment()
            val b = Bundle()
            b.putInt("TYPE_KEY", 1)
            b.putInt("POINTS_KEY", points)
            b.putString("STORE_NAME_KEY", storeName)
            b.putString("STORE_TYPE_KEY", storeType)
            b.putString("EXPIRATION_DATE_KEY", expirationDate)
            b.putInt("NUM_QUESTIONS_KEY", numQuestions)
            dialog.setArguments(b)
            dialog.show(fragment.parentFragmentManager, SurveyResultDialogFragment::class.java.simpleName)
        }
    }
}
