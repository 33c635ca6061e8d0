/*
 * Bottom sheet that shows the stored reward points and reports the user's choice to the fragment
 * that opened it. onCreate injects AppPreferences, which onCreateView then reads through
 * RewardPoint.getCvPoints. Save sends the code 30 and cancel sends 31. Each code goes under
 * "HOME_RESULT_KEY" through the fragment result call keyed "HOME_REQUEST_KEY", and then the sheet
 * dismisses. Dragging cannot close it.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.brand.AppPreferences
import app.compat.BundleUtils
import app.fragment.FragmentResults
import app.injection.FragmentInjector
import app.ui.binding.RewardPointsBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import javax.inject.Inject

class RewardPointsDialog : BaseBottomSheetDialog() {

    @Inject
    lateinit var mSharedPrefsHelper: AppPreferences

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onCreateView, because reading the lateinit
        // mSharedPrefsHelper before it is assigned throws.
        FragmentInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RewardPointsBinding = DataBindingUtil.inflate(inflater, R.layout.cv_appointment_exists_warning_bottom_sheet, container, false)
        binding.setHandler(this)
        // The points are read once at inflation, so a later change in preferences shows only when
        // the view is created again.
        binding.setRewardPoints(RewardPoint.getCvPoints(mSharedPrefsHelper))
        return binding.root
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_save -> {
                // The result is set before dismiss, so the code is already delivered when the
                // sheet goes away.
                sendResult(30)
                dismiss()
            }
            R.id.cancel -> {
                sendResult(31)
                dismiss()
            }
        }
    }

    /**
     * The code is stored as an Int, so the receiving fragment must read "HOME_RESULT_KEY" as an
     * Int from the bundle of "HOME_REQUEST_KEY".
     */
    fun sendResult(responseCode: Int) {
        val payload = BundleUtils.bundleOf("HOME_RESULT_KEY" to responseCode)
        FragmentResults.setFragmentResult(this, "HOME_REQUEST_KEY", payload)
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    companion object {

        fun show(fragment: Fragment) {
            val dialog = RewardPointsDialog()
            val manager = fragment.childFragmentManager
            dialog.show(manager, RewardPointsDialog::class.java.simpleName)
        }
    }
}
