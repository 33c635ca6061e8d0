package app.store;

import app.account.dialogs.WebPageFragment;
import app.appointment.ui.AppointmentDialog;
import app.common.FragmentNav;
import app.home.UserProfileViewModel;
import app.pages.PageFragment;
import app.phone.Resource;
import app.recaptcha.BaseFragment;
import app.ui.appointment.AppointmentResultDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Appointment;
import com.draledor.acuvue.consumer.data.models.Store;

/**
 * Base fragment class for handling appointment scheduling and related UI interactions.
 * <p>
 * Provides shared logic for booking appointments (CV, eye check), displaying dialogs,
 * showing messages, and checking appointment status. Intended to be extended by fragments
 * requiring appointment functionality.
 * </p>
 */
public abstract class BaseAppointmentFragment extends BaseFragment {
    /**
     * All three are assigned in onCreate and stay null before it runs, so use them only from
     * onCreate onward.
     */
    protected UserProfileViewModel sharedViewModel;
    protected StoreLocatorViewModel storeViewModel;
    protected AppointmentViewModel appointmentViewModel;

    /**
     * Shows the loading indicator while the resource is loading and hides it otherwise.
     *
     * @param appointment The current state of the resource
     */
    private void handleAppointmentState(Resource<Void> appointment) {
        // Any status other than LOADING, including an error, hides the indicator.
        if (appointment.status == Resource.ResourceStatus.LOADING) {
            showLoading2();
        } else {
            dismissLoading();
        }
    }

    /**
     * Called immediately after the fragment's view has been created.
     * <p>
     * Observes the resource state exposed by {@link StoreLocatorViewModel} and toggles
     * the loading indicator accordingly.
     * </p>
     *
     * @param view               The fragment's root view.
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Observe the resource state of the store locator
        storeViewModel.getLiveData()
                // Observe using the view's lifecycle
                .observe(getViewLifecycleOwner(),
                        resource -> handleAppointmentState((Resource) resource));
        // The observer is added before the superclass call. It is tied to the view lifecycle, so
        // it is removed when the view is destroyed and added again for each new view.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Displays a message in a custom dialog.
     *
     * @param message The message to show
     */
    protected void showErrorMessage(@NonNull String message) {
        // Wrap the message in a PageFragment and display it as a dialog
        FragmentNav.replaceWithDialog(
                activity,
                getFragmentContainerId(),
                PageFragment.newInstance(message, 2131952411)
        );
    }

    /**
     * Requests an appointment at the given store, unless an appointment
     * is already requested or confirmed.
     *
     * @param selectedStore The store where the appointment will be booked
     */
    protected void requestAppointment(@NonNull Store selectedStore) {
        // Get the current appointment object from LiveData (may be null)
        Appointment appointment = appointmentViewModel.getAppointmentById().getValue();

        // Check if an appointment already exists and is in a requested or confirmed state
        if (appointment != null && appointment.isRequestedOrConfirmed()) {
            // If a valid appointment exists, notify the user instead of booking a new one
            if (appointment.isRequestedOrConfirmed()) {
                // Reached only when a non-null appointment is already requested or confirmed, and
                // then nothing is booked. The message resource depends on whether the appointment
                // is only requested. A null appointment, or one in any other state, goes to
                // createAppointment instead.
                Toast.makeText(
                        requireContext(),
                        // Show appropriate message based on whether the appointment is only requested or also confirmed
                        appointment.isRequestedOnly()
                                ? 2131951851
                                : 2131951850,
                        Toast.LENGTH_LONG
                ).show();
            }
        } else {
            // No valid appointment exists - proceed to book a new one
            createAppointment(selectedStore);
        }
    }

    /**
     * Displays the store's assortment message to the user.
     *
     * @param errorMessage The message to show
     */
    protected void showAssortmentError(@NonNull String errorMessage) {
        // Log the event for analytics
        logMessage("ECP_StoreCard_Assortment");

        // Show the message in a custom dialog
        FragmentNav.replaceWithDialog(
                activity,
                getFragmentContainerId(),
                PageFragment.newInstance(errorMessage, 2131952473)
        );
    }

    /**
     * Creates and books an eye check appointment for the given store.
     * Handles both new appointments and existing confirmed ones.
     *
     * @param selectedStore The store to book the appointment at.
     */
    protected void bookEyeCheckAppointment(@NonNull Store selectedStore) {
        // Check if the user already has a confirmed appointment
        if (appointmentViewModel.hasConfirmedStatus()) {
            // A confirmed status only shows a toast and books nothing. The text is chosen by
            // isUnconfirmedSelected.
            Toast.makeText(
                    requireContext(),
                    // Show toast using the appropriate string resource
                    appointmentViewModel.isUnconfirmedSelected()
                            ? 2131951851
                            : 2131951850,
                    Toast.LENGTH_LONG
            ).show();
        } else {
            // No confirmed appointment found
            // Proceed with booking a new eye check appointment
            storeViewModel.bookAppointment(new Appointment(), selectedStore);
            // The order is booking, then clearing the date, then showing the dialog.
            // bookCvAppointment and createAppointment use the same order.
            appointmentViewModel.clearDate();

            // Display the appointment dialog
            AppointmentResultDialog.show(this);
        }
        // Logged on both branches, including when only the toast was shown.
        logMessage("LocatorPage_AnEyeCheckCreateAppoint");
    }

    /**
     * Initializes the necessary ViewModels for the fragment lifecycle.
     * This method obtains the {@link UserProfileViewModel}, {@link AppointmentViewModel},
     * and {@link StoreLocatorViewModel} through a {@link ViewModelProvider}.
     * <p>
     * The {@link AppointmentViewModel} is initialized with a specific appointment ID,
     * while {@link StoreLocatorViewModel} is updated to reflect no search results initially.
     *
     * @param savedInstanceState The stored state of the fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass runs first. The activity and tracker fields are used next, so they must
        // be available by this point.
        super.onCreate(savedInstanceState);
        // Create a provider scoped to the activity
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity, tracker);

        // Acquire ViewModels using the provider
        sharedViewModel = viewModelProvider.get(UserProfileViewModel.class);
        // The provider is scoped to the activity, so these view models are shared with other
        // fragments of the same activity and outlive this fragment.
        appointmentViewModel = viewModelProvider.get(AppointmentViewModel.class);
        // The id is set again on every onCreate, including after recreation, always to the TAG
        // constant.
        appointmentViewModel.setAppointmentIdLive(AppointmentViewModel.TAG);
        storeViewModel = viewModelProvider.get(StoreLocatorViewModel.class);
        // Runs on every creation of this fragment. The view model is activity-scoped, so the
        // change is also visible to other fragments that observe it.
        storeViewModel.updateNoResults();
    }

    /**
     * Handles the creation of a CV appointment.
     *
     * @param store The store selected for the appointment.
     */
    protected void bookCvAppointment(@NonNull Store store) {
        // Check if appointment has confirmed status via ViewModel
        if (appointmentViewModel.hasConfirmedStatus()) {
            // As in bookEyeCheckAppointment, a confirmed status only shows a toast and books
            // nothing.
            Toast.makeText(
                    requireContext(),
                    // Toast message depends on whether appt. is unconfirmed or confirmed
                    appointmentViewModel.isUnconfirmedSelected() ? 2131951851 : 2131951850,
                    Toast.LENGTH_LONG
            ).show();
        } else { // No appointment exists in inquired or confirmed status
            // Book new appointment
            storeViewModel.bookAppointment(new Appointment(), store);
            // Same order as the eye check flow: book, clear the date, then show the dialog.
            appointmentViewModel.clearDate();
            // Show appointment dialog
            AppointmentDialog.show(BaseAppointmentFragment.this);
        }
        // Logged whether or not a booking was made.
        logMessage("LocatorPage_CVCreateAppointment");
    }

    /**
     * Creates an appointment for the given store.
     * <p>
     * If the store is currently selected and has a valid appointment URL,
     * it opens the appointment webpage. Otherwise, it sends a request
     * via StoreLocatorViewModel and shows a dialog prompting
     * the user to request the appointment.
     * </p>
     *
     * @param selectedStore The store for which the appointment is being created.
     */
    private void createAppointment(@NonNull Store selectedStore) {
        // Check if the store is currently selected AND has a valid appointment URL
        if (storeViewModel.getSelectedIds() != null
                && storeViewModel.getSelectedIds().contains(selectedStore.storeGroupCode)
                && !TextUtils.isEmpty(selectedStore.appointmentUrl)) {

            // Show WebPageFragment dialog that loads the store's appointment page
            FragmentNav.replaceWithDialogTab(
                    activity,
                    getFragmentContainerId(),
                    WebPageFragment.Companion.newInstance(selectedStore.appointmentUrl, 2131953774),
                    R.id.action_appointmentWebDialogFragment
            );


        } else { // Store is not selected OR no appt. URL exists
            // Fallback: Create appointment request via store locator view model
            storeViewModel.bookAppointment(new Appointment(), selectedStore);
            // Clear saved date
            appointmentViewModel.clearDate();
            // Show dialog to request the appointment
            AppointmentRequestDialog.show(BaseAppointmentFragment.this);
        }
        // Both events are logged on either branch, and only the first carries the store name.
        logEvent("ECP_RequestAppointment", selectedStore.name);
        logMessage("ECP_StoreCard_RequestAnAppointment");
    }

    /**
     * Called when the fragment's view is being destroyed.
     * <p>
     * This method calls {@link StoreLocatorViewModel#release()} and
     * then delegates cleanup to the superclass implementation.
     * </p>
     */
    @Override
    public void onDestroyView() {
        // Runs before the superclass cleanup on every view destruction. The view model is
        // activity-scoped and may outlive this view.
        storeViewModel.setEmpty();
        super.onDestroyView();
    }
}
