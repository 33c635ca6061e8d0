/*
 * Shows a bottom sheet that can't be dismissed by dragging, displays reward points read from
 * injected preferences, and reports which of its two buttons was pressed as a fragment result. The
 * companion show attaches it to the caller's parent fragment manager. onCreate injects
 * dependencies before onCreateView reads the points. onClick sends a code through sendResult, then
 * dismisses.
 */
package app.home

import androidx.fragment.app.setFragmentResult
import dagger.android.support.AndroidSupportInjection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import app.ui.binding.RewardPointsBinding
import app.brand.AppPreferences
import javax.inject.Inject
import androidx.core.os.bundleOf

class RewardPointsDialogFragment : BaseBottomSheetDialog() {

    companion object {
        /**
         * The dialog is shown on the caller's parentFragmentManager, which becomes its own parent
         * manager, so results from sendResult reach listeners registered there.
         */
        fun show(fragment: Fragment) {
            val dialog = RewardPointsDialogFragment()
            dialog.show(fragment.parentFragmentManager, RewardPointsDialogFragment::class.java.simpleName)
        }
    }

    @Inject
    lateinit var mSharedPrefsHelper: AppPreferences

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun isDismissibleByDrag(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView reads the lateinit preferences, or that
        // access throws.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RewardPointsBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        binding.setPoints(RewardPoint.getAecPoints(mSharedPrefsHelper))
        return binding.root
    }

    fun sendResult(responseCode: Int) {
        setFragmentResult(
            "HOME_REQUEST_KEY",
            bundleOf("HOME_RESULT_KEY" to responseCode)
        )
    }


    /**
     * Continue sends 18 and cancel sends 19 before dismissing; any other view id does nothing.
     */
    fun onClick(v: View) {
        val id = v.id
        when(id) {
            R.id.continue_reward_dialog-> {
                sendResult(18)
            dismiss()
            }
            R.id.cancel_reward_dialog -> {
                sendResult(19)
            dismiss()
            }
        }
    }
}
