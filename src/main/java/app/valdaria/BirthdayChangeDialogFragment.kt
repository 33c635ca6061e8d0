/*
 * Shows a guideline screen after a birth-date change request in edit mode. Both buttons log their
 * own event and then close the survey activity as cancelled, so the choice only changes what is
 * logged. onSuccess does nothing because this screen never saves.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.GuidelineBinding
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity

class BirthdayChangeDialogFragment : SurveyFragment() {

    private lateinit var binding: GuidelineBinding

    override fun onSuccess() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)

        binding = GuidelineBinding.inflate(inflater, container, false).also {
            it.viewModel = this
            it.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> {
                logMessage("Profile_BirthdayChangeClose")
                (mActivity as ValdaRiaSurveyActivity).finishCancelled()
            }
            R.id.submit_button -> {
                logMessage("Profile_BirthdayChangeThanks")
                (mActivity as ValdaRiaSurveyActivity).finishCancelled()
            }
        }
    }
}
