/*
 * Handles four buttons, routed by view id in onClick. Back and a confirmed exit both finish the
 * hosting activity, with result 113 or RESULT_CANCELED. The hotline button opens the dialer, and
 * the password button swaps in ForgotPasswordPhoneNumberFragment. The view model is fetched in
 * onCreate, before any view or dialog can use it.
 */
package app.cannotenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.FragmentNav
import app.recaptcha.BaseFragment
import app.ui.binding.ToolbarBinding3
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.AlertDialogFragment

class CanNotEnterFragment : BaseFragment() {

    private lateinit var binding: ToolbarBinding3
    private lateinit var viewModel: CanNotEnterViewModel

    override fun isActionBarHidden(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to mActivity rather than the fragment, so the instance outlives this fragment
        // being replaced.
        this.viewModel =
            ViewModelProvider(mActivity, mViewModelFactory).get(CanNotEnterViewModel::class.java)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)
        return ToolbarBinding3.inflate(inflater, container, false).let {
            // The binding's viewModel variable receives this fragment, not CanNotEnterViewModel.
            binding = it.apply {
                viewModel = this@CanNotEnterFragment
            }
            binding.root
        }
    }
    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_back -> {
                logMessage("CanNotEnterScreen_BackButtonClick")
                // Code 113 differs from the RESULT_CANCELED returned by the exit path, so the
                // caller can tell the two exits apart.
                mActivity.setResult(113)
                mActivity.finish()
            }

            R.id.btn_call_hot_line -> {
                logMessage("CanNotEnterScreen_CallHotLineClick")
                startActivity(Intent(Intent.ACTION_DIAL).let {
                    // ACTION_DIAL only pre-fills the dialer with the phone_number resource; it
                    // does not place the call.
                    it.data = Uri.parse("tel:${getString(R.string.phone_number)}")
                    it
                })
            }

            R.id.btn_create_new_pw -> {
                logMessage("CanNotEnterScreen_CreateNewPasswordClick")
                FragmentNav.replaceWithDialog(mActivity, R.id.content_frame, ForgotPasswordPhoneNumberFragment())
            }

            R.id.btn_exit -> {
                logMessage("CanNotEnterScreen_ExitClick")
                showChangeUserDialog()
            }

        }
    }
    private fun showChangeUserDialog() {
        val dialog = AlertDialogFragment().apply {
            setPositiveListener { _, _ ->
                run {
                    logMessage("CanNotEnterScreen_ChangeUser_Yes")
                    viewModel.resetUserState()
                    mActivity.setResult(Activity.RESULT_CANCELED)
                    mActivity.finish()
                }
            }
            setNegativeListener { _, _ ->
                logMessage("CanNotEnterScreen_ChangeUser_No")
            }
        }
        dialog.show(mActivity.supportFragmentManager, AlertDialogFragment::class.java.name)
    }
}
