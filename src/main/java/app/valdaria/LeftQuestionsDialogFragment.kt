/*
 * Shows a bottom-sheet dialog saying how many survey questions are left. show stores the count in
 * the arguments and attaches the dialog to the caller's parent fragment manager. onCreateView
 * reads the count back and fills the text with a plural string. The continue button sends result 2
 * and the exit button sends result 1, and each then closes the dialog.
 */
package app.valdaria

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.LeftQuestionsDialogBinding
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import java.util.Locale

class LeftQuestionsDialogFragment : BaseVisionDialog() {

    companion object {

        @JvmStatic
        fun show(fragment: Fragment, question: Int) {
            val dialog = LeftQuestionsDialogFragment()

            val args = Bundle()
            args.putInt("LEFT_QUESTIONS_KEY", question)
            dialog.arguments = args
            dialog.show(
                fragment.parentFragmentManager,
                LeftQuestionsDialogFragment::class.java.simpleName
            )
        }
    }

    override fun getScreenSize() = BaseBottomSheetDialog.ScreenSize.NORMAL_SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LeftQuestionsDialogBinding.inflate(inflater, container, false).also {
            it.handler = this
        }

        binding.questionsText.text = localizedQuantityString(
            R.plurals.survey_left_questions_dialog,
            arguments?.getInt("LEFT_QUESTIONS_KEY") ?: 0
        )

        return binding.root
    }

    // Plurals are always resolved with Russian rules, falling back to the fragment's resources.
    private fun localizedQuantityString(id: Int, exactCount: Int): String {
        // Works on a copy, so the fragment's own resources keep their locale.
        val ruConfiguration = Configuration(resources.configuration).apply {
            setLocale(Locale("ru"))
        }
        // When the fragment has no context, ruContext is null and the fragment's resources are
        // used, which follow the device locale.
        val ruContext = context?.createConfigurationContext(ruConfiguration)
        val localized = ruContext?.resources ?: resources
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 3 selects the Russian "few" form with 3 filled in.
        return localized.getQuantityString(id, exactCount, exactCount)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.continue_button -> {
                sendResult(2)
                dismiss()
            }
            R.id.exit_button -> {
                sendResult(1)
                dismiss()
            }
        }
    }
}
