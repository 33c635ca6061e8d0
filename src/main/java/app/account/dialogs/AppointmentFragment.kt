/*
 * Shows one appointment in a bottom sheet and lets the user close it or ask to cancel it. A
 * companion factory puts the appointment id into the arguments. onCreateView passes that id to the
 * AppointmentViewModel and fills the binding from what the view model's appointmentById emits.
 * Status updates from the view model's liveData drive the host activity's loading indicator and
 * close the sheet. onCreate must run before onCreateView, because it is where the view model field
 * is set.
 */
package app.account.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.brand.PhoneDialer
import app.phone.Resource
import app.store.AppointmentViewModel
import app.ui.binding.AppointmentBottomSheetBinding as AppointmentBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.ui.BaseActivity
import com.draledor.acuvue.consumer.ui.dialogs.MessageAlertDialog

class AppointmentFragment : BaseBottomSheetFragment() {
    /**
     * Set in onCreate and then read in onCreateView, onClick and onDestroyView; reading it before
     * onCreate throws.
     */
    private lateinit var appointmentViewModel: AppointmentViewModel

    private lateinit var binding: AppointmentBinding

    /**
     * The indicator is only shown or hidden when the host activity is a BaseActivity; other hosts
     * are left untouched.
     */
    private fun showLoading() {
        if (activity is BaseActivity) (activity as BaseActivity).showLoading()
    }

    private fun hideLoading() {
        if (activity is BaseActivity) (activity as BaseActivity).dismissLoading()
    }

    /**
     * LOADING shows the indicator. ERROR and SUCCESS both hide it and close the sheet. Any other
     * status only hides it.
     */
    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.ERROR -> {
                hideLoading()
                dismiss()
            }
            Resource.ResourceStatus.LOADING -> showLoading()
            Resource.ResourceStatus.SUCCESS -> {
                hideLoading()
                dismiss()
            }
            else -> hideLoading()
        }
    }

    override fun onDestroyView() {
        // postEmpty runs on every teardown of the view, before the base class handles it.
        appointmentViewModel.postEmpty()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appointmentViewModel = viewModelProvider[AppointmentViewModel::class.java]
        // Observed against the fragment's own lifecycle rather than viewLifecycleOwner, so it is
        // registered once per fragment instead of once per created view.
        appointmentViewModel.liveData.observe(this) { response: Resource<*> -> handleResponse(response) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = AppointmentBinding.inflate(inflater, container, false)
        binding.setPresenter(this)
        // Null emissions are skipped and leave the views as they were. The store block is skipped
        // for a null store. The phone line is only filled, and its links made clickable, when the
        // store has a non-empty number.
        appointmentViewModel.appointmentById.observe(viewLifecycleOwner) { appointment -> appointment ?: return@observe
            binding.setShowDirections(appointment.isNotCancelable)
            binding.dateText.text = appointment.getAppointmentDateTimeAsString(context)
            val store = appointment.getStore()
            if (store != null) {
                binding.setStore(store)
                if (!TextUtils.isEmpty(store.phonenumber)) {
                    binding.phoneText.text = PhoneDialer.format(store.phonenumber)
                    binding.phoneText.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
        val arguments = arguments
        // Without an id argument, AppointmentViewModel.TAG is passed to the view model instead.
        val appointmentId = arguments?.getString(APPOINTMENT_ID_KEY)
                ?: AppointmentViewModel.TAG
        appointmentViewModel.setAppointmentIdLive(appointmentId)
        return binding.root
    }

    override val opensExpanded = true

    fun onClick(v: View) {
        // Close dismisses at once. Cancel only opens a MessageAlertDialog, and cancelAppointment
        // runs when that dialog calls its listener; the listener ignores the dialog and the button
        // index it receives.
        if (v.id == R.id.mCloseButton) dismiss() else if (v.id == R.id.mCancelAppointmentButton) {
            val newFragment = MessageAlertDialog()
            newFragment.setClickListener { _: DialogInterface?, _: Int -> appointmentViewModel.cancelAppointment() }
            newFragment.show(baseActivity.supportFragmentManager, MessageAlertDialog::class.java.name)
        }
    }

    companion object {

        private const val APPOINTMENT_ID_KEY = "APPOINTMENT_ID_KEY"

        /**
         * The two factories differ only in where the appointment id comes from. Each shows a new
         * sheet in the given fragment's parentFragmentManager, tagged with this class's simple
         * name.
         */
        fun newInstanceFromHistory(
            fragment: Fragment,
            accountHistory: AccountHistory
        ) {
            val appointmentFragment = AppointmentFragment()
            val bundle = Bundle()
            bundle.putString(APPOINTMENT_ID_KEY, accountHistory.appointmentId)
            appointmentFragment.arguments = bundle
            appointmentFragment.show(
                fragment.parentFragmentManager,
                AppointmentFragment::class.java.simpleName
            )
        }

        fun newInstanceFromAppointment(fragment: Fragment, appointment: Appointment) {
            val appointmentFragment = AppointmentFragment()
            val bundle = Bundle()
            bundle.putString(APPOINTMENT_ID_KEY, appointment.appointmentId)
            appointmentFragment.arguments = bundle
            appointmentFragment.show(
                fragment.parentFragmentManager,
                AppointmentFragment::class.java.simpleName
            )
        }
    }
}
