/*
 * Bottom sheet that the opt-in screen opens after repeated declines. It takes two thirds of the
 * screen and can be closed by dragging. The done button only dismisses the sheet and leaves the
 * host screen in place. The close button dismisses it, then opens HomeActivity and finishes the
 * host activity.
 */
package app.biometry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.recaptcha.BaseActivity
import app.ui.binding.ConstraintButtonBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.home.HomeActivity

internal class BiometryInfoDialog : BaseBottomSheetDialog() {

    private lateinit var hostActivity: BaseActivity
    private lateinit var binding: ConstraintButtonBinding

    private fun openHomeAndFinish() {
        startActivity(Intent(activity, HomeActivity::class.java))
        // activity can be null once the fragment is detached, and in that case finish is skipped.
        activity?.finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        hostActivity = getActivity() as BaseActivity
    }

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
        return BaseBottomSheetDialog.ScreenSize.TWO_THIRDS_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConstraintButtonBinding.inflate(inflater, container, false)
        binding.viewModel = this
        // Binding updates follow the dialog fragment's own lifecycle, not its view lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            // Both buttons log the same event name, so the log cannot tell them apart.
            R.id.done_button -> {
                logEvent("BiometryScreen_CloseButtonClick")
                dismiss()
            }

            R.id.close -> {
                logEvent("BiometryScreen_CloseButtonClick")
                dismiss()
                // Runs after dismiss. It starts HomeActivity from this fragment and finishes the
                // host activity.
                openHomeAndFinish()
            }
        }
    }

    companion object {
        /**
         * Sets the calling fragment as target with request code 0. Adds the sheet to the caller's
         * parent fragment manager, tagged with this class's simple name.
         */
        fun show(fragment: Fragment) {
            val dialog = BiometryInfoDialog()
            dialog.setTargetFragment(fragment, 0)
            dialog.show(
                fragment.parentFragmentManager,
                BiometryInfoDialog::class.java.simpleName
            )
        }
    }
}
