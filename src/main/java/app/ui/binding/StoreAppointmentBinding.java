/*
 * Binds an appointment screen. A VerificationModal handles clicks, a step number and an email fill
 * two text views, and the store of the appointment selected in an AppointmentViewModel fills the
 * name, address, distance, rating, phone and opening-hours views. Setters mark dirty bits (2 view
 * model, 4 step, 8 email, 16 shipping) and request a rebind; a change in the selected-appointment
 * LiveData marks bit 1 through onFieldChange, and invalidateAll sets bit 32. executeBindings
 * clears the bits under the lock, re-registers the LiveData whenever shipping or the appointment
 * changed, and writes only the view groups whose mask matched.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Appointment;
import com.draledor.acuvue.consumer.data.models.Store;

import adapters.BindingAdapters;
import app.appointment.ui.VerificationModal;
import app.store.AppointmentViewModel;
import app.common.ViewSizeAdapters;

public class StoreAppointmentBinding extends AccountDetailBinding {
    private String mEmail;
    private AppointmentViewModel mShipping;
    private int mStep;
    private VerificationModal mViewModel;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private ClickListener mAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 22 are found by view id. Slots 1 to 13 are the views that executeBindings
        // writes to or attaches listeners to.
        sViewsWithIds.put(2131363627, 14);
        sViewsWithIds.put(2131362359, 15);
        sViewsWithIds.put(2131363408, 16);
        sViewsWithIds.put(2131362295, 17);
        sViewsWithIds.put(2131361936, 18);
        sViewsWithIds.put(2131363416, 19);
        sViewsWithIds.put(2131362034, 20);
        sViewsWithIds.put(2131362210, 21);
        sViewsWithIds.put(2131362618, 22);
    }

    public StoreAppointmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	// There are 23 slots: the root at 0, the bound views at 1 to 13 and the id-mapped views at
    	// 14 to 22.
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private StoreAppointmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable, the selected-appointment LiveData, is
        // watched as local field 0.
        super(bindingComponent, root, 1, ((TextView)bindings[11]), ((TextView)bindings[18]), ((TextView)bindings[20]), ((TextView)bindings[12]), ((TextView)bindings[10]), ((ImageButton)bindings[1]), ((TextView)bindings[21]), ((TextView)bindings[17]), ((TextView)bindings[15]), ((Guideline)bindings[22]), ((Button)bindings[13]), ((View)bindings[16]), ((View)bindings[19]), ((ImageView)bindings[3]), ((TextView)bindings[7]), ((TextView)bindings[6]), ((TextView)bindings[2]), ((TextView)bindings[9]), ((TextView)bindings[4]), ((TextView)bindings[5]), ((TextView)bindings[8]), ((TextView)bindings[14]));
        this.mDirtyFlags = -1;
        this.nameText.setTag(null);
        this.cityText.setTag(null);
        this.postcodeText.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.guideline.setTag(null);
        this.zipText.setTag(null);
        this.stateText.setTag(null);
        this.firstLabel.setTag(null);
        this.divider.setTag(null);
        this.countryText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onShippingAppointment(LiveData<?> shippingAppointment, int fieldId) {
        // Field id 0 stands for any change of the watched LiveData value. Bit 1 is set and true is
        // returned so the change leads to a rebind; other field ids are ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    public void setViewModel(@Nullable VerificationModal viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setStep(int step) {
        this.mStep = step;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    public void setShipping(@Nullable AppointmentViewModel shipping) {
        this.mShipping = shipping;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((VerificationModal) variable);
        }
        else if (96 == variableId) {
            // The value must be a non-null Integer, because the cast unboxes it and null throws a
            // NullPointerException.
            setStep((int) variable);
        }
        else if (128 == variableId) {
            setShipping((AppointmentViewModel) variable);
        }
        else if (26 == variableId) {
            setEmail((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is in every mask below (34, 36, 40 and 49), so one call refreshes every view
            // group.
            this.mDirtyFlags = 32;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // Local field 0 is the slot in which executeBindings registers the LiveData.
                return this.onShippingAppointment(((LiveData<?>)object), fieldId);
            }
        }

        return false;
    }

    protected void executeBindings() {
        View.OnClickListener clickListener;
        long dirtyFlags;
        VerificationModal viewModel;
        int step;
        AppointmentViewModel shipping;
        String stepText;
        String address = null;
        int phoneVisibility;
        float rateMargin;
        String name;
        String openingHours;
        String storeRateFormatted;
        String distanceText;
        int workingHoursVisibility;
        int rateVisibility;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        viewModel = this.mViewModel;
        step = this.mStep;
        String email = this.mEmail;
        shipping = this.mShipping;
        // Mask 34 is bit 2 (view model) or bit 32. A null view model gives a null listener, which
        // clears all three click listeners.
        if((dirtyFlags & 34) != 0 && viewModel != null) {
            if(this.mAndroidViewViewOnClickListener == null) {
                this.mAndroidViewViewOnClickListener = new ClickListener();
            }

            ClickListener listener = this.mAndroidViewViewOnClickListener.setListener(viewModel);
            clickListener = ((View.OnClickListener)listener);
        }
        else {
            clickListener = null;
        }

        if((dirtyFlags & 36) != 0) {
            // Mask 36 is bit 4 or bit 32. The step is boxed as an Integer and passed to the string
            // resource as its only argument.
            stepText = this.cityText.getResources().getString(2131954113, new Object[]{Integer.valueOf(step)});
        }
        else {
            stepText = null;
        }

        // Mask 49 is bit 1 (LiveData value), bit 16 (shipping) or bit 32, which are the only
        // inputs of the store views.
        if((dirtyFlags & 49) != 0) {
            MutableLiveData<Appointment> appointmentData = shipping != null ? shipping.getSelectedAppointment() : null;
            // Registering on each match keeps local field 0 pointed at the current shipping's
            // LiveData. Passing null when shipping is null stops watching the previous one.
            this.updateLiveDataRegistration(0, appointmentData);
            Appointment appointment = appointmentData != null ? appointmentData.getValue() : null;
            // Any missing link in the chain from shipping to LiveData to appointment to store
            // leads to the else branch below.
            Store store = appointment != null ? appointment.getStore() : null;
            boolean hasWorkingHours;
            double distance;
            boolean hasPhone;
            boolean hasRate;
            if(store != null) {
                openingHours = store.openinghours;
                name = store.name;
                storeRateFormatted = store.getStoreRateFormatted();
                hasWorkingHours = store.hasWorkingHours();
                address = store.address;
                distance = store.distance;
                hasPhone = store.hasPhone();
                hasRate = store.hasRate();
            }
            else {
                // Without a store every flag is false, so the rate, phone and hours views are
                // hidden and the distance formats 0.0.
                distance = 0.0;
                address = null;
                name = null;
                storeRateFormatted = null;
                openingHours = null;
                hasRate = false;
                hasWorkingHours = false;
                hasPhone = false;
            }

            if((dirtyFlags & 49) != 0) {
                dirtyFlags |= hasWorkingHours ? 128 : 64;
            }

            if((dirtyFlags & 49) != 0) {
                dirtyFlags |= hasPhone ? 512 : 256;
            }

            if((dirtyFlags & 49) != 0) {
                dirtyFlags |= hasRate ? 10240 : 5120;
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so hidden views give up their space.
            workingHoursVisibility = hasWorkingHours ? 0 : 8;
            String formattedDistance = Store.distanceFormatter.format(distance);
            phoneVisibility = hasPhone ? 0 : 8;
            Resources resources;
            int marginDimenId;
            // The rate flag picks the left margin of phoneText: store_card_margin when a rate is
            // shown, and corner_radius_small otherwise. For example, a store without a rate gives
            // rateVisibility 8 and the corner_radius_small dimension.
            if(hasRate) {
                resources = this.phoneText.getResources();
                marginDimenId = R.dimen.store_card_margin;
            }
            else {
                resources = this.phoneText.getResources();
                marginDimenId = R.dimen.corner_radius_small;
            }

            rateMargin = resources.getDimension(marginDimenId);
            rateVisibility = hasRate ? 0 : 8;
            // The distance is first formatted by Store.distanceFormatter, and the result is
            // inserted into a string resource as its only argument.
            distanceText = this.stateText.getResources().getString(2131954072, new Object[]{formattedDistance});
        }
        else {
            // These defaults never reach a view, because each write of them below is guarded by
            // the same mask 49.
            rateMargin = 0.0f;
            distanceText = null;
            name = null;
            storeRateFormatted = null;
            openingHours = null;
            rateVisibility = 0;
            workingHoursVisibility = 0;
            phoneVisibility = 0;
        }

        if((dirtyFlags & 40) != 0) {
            // Mask 40 is bit 8 (email) or bit 32, and the email goes into nameText.
            BindingAdapters.setText(this.nameText, email);
        }

        if((dirtyFlags & 36) != 0) {
            BindingAdapters.setText(this.cityText, stepText);
        }

        if((dirtyFlags & 34) != 0) {
            // All three views share one listener, which passes the clicked view on to the view
            // model.
            this.postcodeText.setOnClickListener(clickListener);
            this.editButton.setOnClickListener(clickListener);
            this.saveButton.setOnClickListener(clickListener);
        }

        if((dirtyFlags & 49) != 0) {
            // The rate flag drives guideline and countryText together, the phone flag drives
            // divider, and the hours flag drives addressText.
            this.guideline.setVisibility(rateVisibility);
            BindingAdapters.setText(this.zipText, address);
            BindingAdapters.setText(this.stateText, distanceText);
            BindingAdapters.setText(this.firstLabel, name);
            this.divider.setVisibility(phoneVisibility);
            BindingAdapters.setText(this.countryText, storeRateFormatted);
            this.countryText.setVisibility(rateVisibility);
            ViewSizeAdapters.setLeftMargin(this.phoneText, rateMargin);
            BindingAdapters.setText(this.addressText, openingHours);
            this.addressText.setVisibility(workingHoursVisibility);
        }
    }

    public void setEmail(@Nullable String email) {
        this.mEmail = email;
        synchronized(this) {
            // Bit 8 feeds mask 40, the only check that writes nameText.
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private VerificationModal listener;

        public ClickListener setListener(VerificationModal listener) {
            this.listener = listener;
            // A null view model returns null, so executeBindings removes the listeners instead of
            // attaching one.
            return listener == null ? null : this;
        }

        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

}
