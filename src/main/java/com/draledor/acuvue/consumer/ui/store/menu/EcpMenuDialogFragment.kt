package com.draledor.acuvue.consumer.ui.store.menu

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.brand.AppPreferences
import app.compat.BundleUtils
import app.home.RewardPointsDialog
import app.home.RewardPointsDialogFragment
import app.phone.ViewModelFactory
import app.recaptcha.BaseActivity
import app.store.AppointmentViewModel
import app.ui.binding.MenuListBinding
import com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.ContactOptionsDialogFragment
import results.FragmentResults
import injection.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A DialogFragment that displays a list of menu options related to the ECP.
 *
 * This fragment allows users to:
 * - View a list of options such as "Fitting", "Buy lenses", "Control visit", "Annual eye check", and "Cataract surgery".
 * - See more detailed information about an option by tapping on an information icon.
 * - Select an option to proceed with a specific action on the ECP menu.
 *
 * The available options can change based on data provided by [EcpMenuViewModel].
 *
 * Example usage:
 * ```kotlin
 * EcpMenuDialogFragment.show(parentFragment = this)
 * ```
 */
class EcpMenuDialogFragment : BaseBottomSheetDialog() {
    /**
     * Filled by FragmentInjector.inject in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: AppPreferences

    companion object {
        private const val SHOW_CLOSE_BUTTON = "SHOW_CLOSE_BUTTON"

        /**
         * Shows the `EcpMenuDialogFragment` as a modal bottom sheet.
         *
         * This function is a convenient way to display the fragment from any
         * parent fragment. It handles the creation of the fragment instance
         * and shows it with the parent fragment's child fragment manager.
         *
         * Example usage in a Fragment:
         *
         * ```kotlin
         * class MyStoreFragment : Fragment() {
         * private fun showEcpMenu() {
         * EcpMenuDialogFragment.show(parentFragment = this)
         * }
         * }
         * ```
         *
         * @param parentFragment The parent [Fragment] from which this dialog is invoked.
         * The parent fragment's child fragment manager will be used.
         */
        fun show(parentFragment: Fragment, showCloseButton: Boolean = false) {
            // The flag travels in arguments, so it is restored if the dialog is recreated. The
            // class simple name serves as the fragment tag.
            EcpMenuDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(SHOW_CLOSE_BUTTON, showCloseButton)
                    }
                }
                .show(
                    parentFragment.childFragmentManager,
                    EcpMenuDialogFragment::class.java.simpleName
                )
        }
    }

    private lateinit var baseActivity: BaseActivity

    private lateinit var binding: MenuListBinding

    private lateinit var ecpMenuAdapter: MenuOptionAdapter

    private lateinit var ecpMenuViewModel: EcpMenuViewModel

    private lateinit var appointmentViewModel: AppointmentViewModel

    /**
     * Creates and configures the dialog for the fragment.
     *
     * This method extends the base dialog with a custom `DialogInterface.OnKeyListener`.
     * The listener is used to intercept the hardware back button press.
     *
     * When the back button is released, it calls [sendResult] to notify the parent fragment
     * that the dialog was closed via the back button, and then dismisses the dialog.
     *
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return A new `Dialog` instance ready to be shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Only the key release acts. ACTION_DOWN falls through to false; ACTION_UP sends result 7
        // to mark a back-button close and consumes the event, so the dialog's default back
        // handling does not also cancel it.
        setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        sendResult(7)
                        dismiss()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Called when the fragment is first attached to its context.
     *
     * Casts the host activity to [BaseActivity], which is used as the owner
     * of this fragment's view models.
     *
     * @param context The [Context] from which this fragment is currently associated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a BaseActivity. It is set here because
        // onAttach runs before onCreate, which uses it as the view model owner.
        baseActivity = activity as BaseActivity
    }

    /**
     * Returns the screen size for the bottom sheet dialog.
     *
     * @return The screen size type that determines how the bottom sheet dialog should be displayed.
     */
    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize =
            BaseBottomSheetDialog.ScreenSize.NORMAL_SCREEN

    /**
     * Called when the fragment is first created.
     *
     * This method is responsible for:
     * - Injecting dependencies.
     * - Initializing the [EcpMenuViewModel] and [AppointmentViewModel].
     * - Setting up a [FragmentResultListener] to handle the result from a popup.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     * this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the ViewModelProvider below, which reads viewModelFactory.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // The view models are scoped to the activity, so other fragments of that activity get
        // these same instances, and they outlive this dialog.
        ViewModelProvider(baseActivity, viewModelFactory).apply {
            ecpMenuViewModel = get(EcpMenuViewModel::class.java)
            appointmentViewModel = get(AppointmentViewModel::class.java)
        }

        // Registered on the child fragment manager, where the info popups are shown and so set
        // their result. The listener follows this fragment's lifecycle, and codes other than 20
        // and 32 are ignored.
        childFragmentManager.setFragmentResultListener(
            "ECP_MENU_POPUP_REQUEST_KEY",
            this
        ) { _, bundle ->
            // 20 continues with the appointment, 32 with the control visit
            when (bundle.getInt("ECP_MENU_POPUP_RESULT_KEY")) {
                20 -> {
                    openAppointment()
                }
                32 -> {
                    openControlVisit()
                }
            }
        }
    }

    /**
     * Determines whether the dialog can be dismissed by dragging downwards.
     *
     * Always returns `false`, so the dialog can't be dismissed by dragging.
     *
     * @return `false` to disable dismissal by drag.
     */
    override fun isDismissibleByDrag() = false

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * This method inflates the `MenuListBinding` layout, sets up the `RecyclerView`
     * with the `MenuOptionAdapter`, configures the back button click listener,
     * and observes the [EcpMenuViewModel]'s options flow to populate the list.
     * If no options are available, the dialog is dismissed.
     *
     * It also passes the `SHOW_CLOSE_BUTTON` argument to the binding.
     *
     * @param inflater The [LayoutInflater] object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The root [View] for the fragment's user interface.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MenuListBinding.inflate(inflater, container, false).apply {
            selectedItem = this@EcpMenuDialogFragment
            lifecycleOwner = this@EcpMenuDialogFragment
            // A missing bundle or argument means false.
            expanded = arguments?.getBoolean(SHOW_CLOSE_BUTTON) ?: false
            backButton.setOnClickListener {
                dismiss()
            }
        }

        // The first lambda handles a tap on an option, the second a tap on its info icon.
        ecpMenuAdapter = MenuOptionAdapter(
            { handleOption(it) },
            { showOptionInfo(it) },
        )

        binding.list.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ecpMenuAdapter
        }

        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED. An empty option set closes the dialog instead of showing an empty list.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ecpMenuViewModel.optionsFlow.collect {
                    if (it.isEmpty()) {
                        dismiss()
                    } else {
                        ecpMenuAdapter.updateOptions(it.options)
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Sends a result code to the parent fragment.
     *
     * This function is used to communicate the outcome of the fragment's
     * interaction back to the component that launched it.
     *
     * @param resultCode The integer code representing the result of the user's action.
     */
    private fun sendResult(resultCode: Int) {
        // Result codes sent under ECP_MENU_REQUEST_KEY: 1 fitting, 2 appointment, 3 control visit,
        // 4 buy lenses with stored fittings, 5 buy lenses without them, 6 cataract surgery, 7 back
        // button. Each caller sends its code before dismissing.
        FragmentResults.setResult(
            this,
            "ECP_MENU_REQUEST_KEY",
            BundleUtils.bundleOf(
                "ECP_MENU_RESULT_KEY" to resultCode
            )
        )
    }

    /**
     * Opens the appointment screen.
     *
     * If the appointment status is confirmed, it shows a reward points dialog.
     * Otherwise, it sends a result to the parent fragment to open the appointment
     * screen and then dismisses the current dialog.
     */
    private fun openAppointment() {
        // With a confirmed status no result is sent, and this dialog stays open while the reward
        // points dialog shows.
        if (appointmentViewModel.hasConfirmedStatus()) {
            RewardPointsDialogFragment.show(this)
        } else {
            sendResult(2)
            dismiss()
        }
    }

    /**
     * Opens the "Buy Lenses" flow.
     *
     * This function checks if the user has fitting information stored
     * and sends a different result code depending on it.
     * After sending the result, the dialog is dismissed.
     */
    private fun openBuyLenses() {
        // Code 4 when fittings are stored, 5 otherwise.
        if (sharedPrefsHelper.containsFittings()) {
            sendResult(4)
        } else {
            sendResult(5)
        }
        dismiss()
    }

    /**
     * Opens the cataract surgery screen and logs the event.
     *
     * This function logs an analytics event, sends a result code to open the
     * cataract surgery screen, and then dismisses the dialog.
     */
    private fun openCataractSurgery() {
        logEvent("ECPLocatorMenu_CataractOption_Open")
        sendResult(6)
        dismiss()
    }

    /**
     * Opens the control visit screen.
     *
     * If the user has a confirmed appointment status, it shows the reward points dialog.
     * Otherwise, it sends the control visit result before dismissing
     * the current dialog.
     */
    private fun openControlVisit() {
        // Same rule as openAppointment, but it sends code 3 and shows RewardPointsDialog.
        if (appointmentViewModel.hasConfirmedStatus()) {
            RewardPointsDialog.show(this)
        } else {
            sendResult(3)
            dismiss()
        }
    }

    /**
     * Opens the fitting screen.
     *
     * Sends a result code to the parent fragment indicating that the "Open Fitting"
     * action has been selected, and then dismisses the current dialog.
     */
    private fun openFitting() {
        sendResult(1)
        dismiss()
    }

    /**
     * Handles the selection of a menu option.
     * Depending on the selected option, it calls the appropriate function to start
     * the corresponding action.
     *
     * @param option The [MenuOption] selected by the user.
     */
    private fun handleOption(option: MenuOption) {
        when (option) {
            MenuOption.BuyLenses -> openBuyLenses()
            MenuOption.Fitting -> openFitting()
            MenuOption.ControlVisit -> openControlVisit()
            // Annual eye check shares the appointment flow and its result code 2.
            MenuOption.AnnualEyeCheck -> openAppointment()
            MenuOption.CataractSurgery -> openCataractSurgery()
        }
    }

    /**
     * Shows detailed information for a given menu option.
     *
     * This function displays a different informational dialog based on the selected
     * menu option.
     *
     * - For [MenuOption.ControlVisit], it shows the [ContactOptionsDialogFragment].
     * - For [MenuOption.AnnualEyeCheck], it shows the [AnEyeCheckFragment].
     * - For other options, no action is taken.
     *
     * @param option The [MenuOption] for which to display information.
     */
    private fun showOptionInfo(option: MenuOption) {
        // Fitting, BuyLenses and CataractSurgery have no info dialog, so their info taps do
        // nothing.
        when (option) {
            MenuOption.ControlVisit -> ContactOptionsDialogFragment.show(
                this,
                false,
                screen = ContactOptionsDialogFragment.DialogScreen.ECP_MENU
            )
            MenuOption.AnnualEyeCheck -> {
                AnEyeCheckFragment.show(this, AnEyeCheckFragment.ReturnScreen.ECP_MENU)
            }
            else -> {
                // do nothing
            }
        }
    }
}
