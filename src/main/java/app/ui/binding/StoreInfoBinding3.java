/*
 * Binds a store information layout to four values: an AppointmentSummaryFragment for clicks, an
 * enabled flag, a heading string, and an AppointmentViewModel whose selectedAppointment LiveData
 * is observed. Setters and LiveData updates each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and recomputes only the affected groups. The store
 * group walks from item through selectedAppointment and its value to its store, and any null link
 * leaves defaults. From that store it derives texts, visibilities and a font size, and it
 * re-registers the LiveData so later value changes come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.common.ViewBindings;
import app.store.AppointmentSummaryFragment;
import app.store.AppointmentViewModel;

import com.draledor.acuvue.consumer.data.models.Appointment;
import com.draledor.acuvue.consumer.data.models.Store;

public class StoreInfoBinding3 extends ItemDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression, paired with slots 14 to 18 of the 19-slot
        // bindings array.
        sViewsWithIds.put(2131363627, 14);
        sViewsWithIds.put(2131362359, 15);
        sViewsWithIds.put(2131363408, 16);
        sViewsWithIds.put(2131362210, 17);
        sViewsWithIds.put(2131362618, 18);
    }
    // views
    private final LinearLayout mRootLayout;
    /**
     * Created on the first bind with a non-null model and reused; later passes only change its
     * handler.
     */
    private ClickHandlerWrapper mStoreClickListener;
    // bit set of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    public StoreInfoBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StoreInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here tells the base class to keep one observed-field slot, which holds the
        // selectedAppointment LiveData as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ImageButton) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (Guideline) bindings[18]
            , (Button) bindings[13]
            , (View) bindings[16]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            );
        // Tags that mapBindings used to find these views are cleared once the fields hold them.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.closeButton.setTag(null);
        this.label1.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        this.textE.setTag(null);
        this.textF.setTag(null);
        this.textG.setTag(null);
        setRootTag(root);
        // Leaves bit 0x20 set so the first pass computes every group, even with no setters called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 40, 73, 128 and 26 go to their typed setters, and anything else returns false. Id 73
        // unboxes its value, so a null there throws NullPointerException.
        if (40 == variableId) {
            setModel((AppointmentSummaryFragment) variable);
        }
        else if (73 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (128 == variableId) {
            setItem((AppointmentViewModel) variable);
        }
        else if (26 == variableId) {
            setHeading((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 means rebind everything and replaces pending bits; every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedAppointment LiveData registered in executeBindings; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData object, int fieldId) {
        // Field id 0 is the whole-object change the library reports for LiveData. It sets bit 0x1
        // so the next pass recomputes the store group, and returning true asks for that rebind.
        switch (fieldId) {
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(AppointmentSummaryFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 feeds the 0x22 listener block; id 40 matches setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x8 feeds the 0x28 block that picks label1's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setItem(AppointmentViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read this item's selectedAppointment and re-register
            // it as local field 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setter or LiveData change during the pass sets a
            // bit kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandlerWrapper modelClickListener = null;
        AppointmentSummaryFragment model = mModel;
        java.lang.String heading = mHeading;
        boolean enabled = mEnabled;
        AppointmentViewModel item = mItem;
        // These defaults reach the views when a link in the store chain is null: null texts, false
        // flags and a distance of 0.0.
        java.lang.String label2EnabledStoreInfoHeader = null;
        androidx.lifecycle.LiveData itemSelectedAppointment = null;
        Appointment itemSelectedAppointmentValue = null;
        Store itemSelectedAppointmentValueStore2 = null;
        java.lang.String appointmentViewModelSelectedAppointmentStoreOpeninghours = null;
        java.lang.String appointmentViewModelSelectedAppointmentStoreName = null;
        boolean appointmentViewModelSelectedAppointmentStoreHasWorkingHours = false;
        java.lang.String appointmentViewModelSelectedAppointmentStoreAddress = null;
        double appointmentViewModelSelectedAppointmentStoreDistance = 0.0;
        int appointmentViewModelSelectedAppointmentStoreHasWorkingHoursViewGONEViewVISIBLE3 = 0;
        java.lang.String appointmentViewModelSelectedAppointmentStoreDistanceFormatterFormat = null;
        int appointmentViewModelSelectedAppointmentStoreHasPhoneViewGONEViewVISIBLE4 = 0;
        float fTextFAndroidDimenDimenStoreInfoCityFontSize = 0F;
        java.lang.String appointmentViewModelSelectedAppointmentStoreStoreRateFormatted = null;
        java.lang.String javaLangStringFormatTextBDistanceAwayS = null;
        boolean storeHasRate = false;
        int viewModelSelectedAppointmentStoreHasRateViewVISIBLEViewGONE5 = 0;
        boolean storeHasPhone = false;

        // Mask 0x22 covers the model (0x2) and a full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {

                // A null model leaves the listener null, so the three views below lose their click
                // handlers.
                if (model != null) {
                    // read model == null ? null : model.onClick(callbackArg_0)
                    mStoreClickListener = (mStoreClickListener == null) ? new ClickHandlerWrapper() : mStoreClickListener;
                    modelClickListener = mStoreClickListener.setHandler(model);
                }
        }
        // Mask 0x28 covers the enabled flag and a full rebind. label1's text comes from
        // store_info_header when enabled and from store_info_header_expired otherwise.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read enabled ? @string/store_info_header : @string/store_info_header_expired
            label2EnabledStoreInfoHeader = ((enabled) ? (label1.getResources().getString(com.draledor.acuvue.consumer.R.string.store_info_header)) : (label1.getResources().getString(com.draledor.acuvue.consumer.R.string.store_info_header_expired)));
        }
        // Mask 0x31 covers a LiveData change (0x1), a new item (0x10) and a full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.selectedAppointment
                    itemSelectedAppointment = item.getSelectedAppointment();
                }
                // Re-registering on each pass points local field 0 at the current LiveData, or at
                // none when it is null.
                updateLiveDataRegistration(0, itemSelectedAppointment);


                // If getValue returns null, every store value keeps its default.
                if (itemSelectedAppointment != null) {
                    // read item.selectedAppointment.value
                    itemSelectedAppointmentValue = (Appointment) itemSelectedAppointment.getValue();
                }


                if (itemSelectedAppointmentValue != null) {
                    // read item.selectedAppointment.value.store
                    itemSelectedAppointmentValueStore2 = itemSelectedAppointmentValue.getStore();
                }
                // All store fields come from one Store instance, so the texts and flags written in
                // one pass agree.
                if (itemSelectedAppointmentValueStore2 != null) {
                    // read item.selectedAppointment.value.store.openinghours
                    appointmentViewModelSelectedAppointmentStoreOpeninghours = itemSelectedAppointmentValueStore2.openinghours;
                    // read item.selectedAppointment.value.store.name
                    appointmentViewModelSelectedAppointmentStoreName = itemSelectedAppointmentValueStore2.name;
                    // read item.selectedAppointment.value.store.storeRateFormatted
                    appointmentViewModelSelectedAppointmentStoreStoreRateFormatted = itemSelectedAppointmentValueStore2.getStoreRateFormatted();
                    // read item.selectedAppointment.value.store.hasWorkingHours
                    appointmentViewModelSelectedAppointmentStoreHasWorkingHours = itemSelectedAppointmentValueStore2.hasWorkingHours();
                    // read item.selectedAppointment.value.store.address
                    appointmentViewModelSelectedAppointmentStoreAddress = itemSelectedAppointmentValueStore2.address;
                    // read item.selectedAppointment.value.store.distance
                    appointmentViewModelSelectedAppointmentStoreDistance = itemSelectedAppointmentValueStore2.distance;
                    // read item.selectedAppointment.value.store.hasPhone
                    storeHasPhone = itemSelectedAppointmentValueStore2.hasPhone();
                    // read item.selectedAppointment.value.store.hasRate
                    storeHasRate = itemSelectedAppointmentValueStore2.hasRate();
                }

            if ((dirtyFlags & 0x31L) != 0) {
                if(appointmentViewModelSelectedAppointmentStoreHasWorkingHours) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(storeHasPhone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(storeHasRate) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // A store with working hours shows textG, one with a phone shows textD, and one with a
            // rate shows imageView and textE; with no store all four are GONE.
            int workingHoursVisibility = (appointmentViewModelSelectedAppointmentStoreHasWorkingHours) ? View.VISIBLE : View.GONE;
            // read Store.distanceFormatter.format(item.selectedAppointment.value.store.distance)
            appointmentViewModelSelectedAppointmentStoreDistanceFormatterFormat = Store.distanceFormatter.format(appointmentViewModelSelectedAppointmentStoreDistance);
            int phoneVisibility = (storeHasPhone) ? View.VISIBLE : View.GONE;

                // textF's size depends on the rate: the store_info_shipto_fontSize dimension when
                // the store has a rate, and store_info_city_fontSize otherwise.
                fTextFAndroidDimenDimenStoreInfoCityFontSize = ((storeHasRate) ? (textF.getResources().getDimension(com.draledor.acuvue.consumer.R.dimen.store_info_shipto_fontSize)) : (textF.getResources().getDimension(com.draledor.acuvue.consumer.R.dimen.store_info_city_fontSize)));
            int rateVisibility = (storeHasRate) ? View.VISIBLE : View.GONE;
            // read @string/store_info_distance_away_s(Store.distanceFormatter.format(item.selectedAppointment.value.store.distance))
            javaLangStringFormatTextBDistanceAwayS = textB.getResources().getString(com.draledor.acuvue.consumer.R.string.store_info_distance_away_s, appointmentViewModelSelectedAppointmentStoreDistanceFormatterFormat);

            appointmentViewModelSelectedAppointmentStoreHasWorkingHoursViewGONEViewVISIBLE3 = workingHoursVisibility;
            appointmentViewModelSelectedAppointmentStoreHasPhoneViewGONEViewVISIBLE4 = phoneVisibility;
            viewModelSelectedAppointmentStoreHasRateViewVISIBLEViewGONE5 = rateVisibility;
        }

        // Bit 0x4 is the heading, shown in titleView.
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setText(this.titleView, heading);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // subtitleView, closeButton and actionButton share one click listener; the model's
            // onClick receives the tapped View to tell them apart.
            this.subtitleView.setOnClickListener(modelClickListener);
            this.closeButton.setOnClickListener(modelClickListener);
            this.actionButton.setOnClickListener(modelClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapter.setText(this.label1, label2EnabledStoreInfoHeader);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.imageView.setVisibility(viewModelSelectedAppointmentStoreHasRateViewVISIBLEViewGONE5);
            TextBindingAdapter.setText(this.textA, appointmentViewModelSelectedAppointmentStoreAddress);
            TextBindingAdapter.setText(this.textB, javaLangStringFormatTextBDistanceAwayS);
            TextBindingAdapter.setText(this.textC, appointmentViewModelSelectedAppointmentStoreName);
            this.textD.setVisibility(appointmentViewModelSelectedAppointmentStoreHasPhoneViewGONEViewVISIBLE4);
            TextBindingAdapter.setText(this.textE, appointmentViewModelSelectedAppointmentStoreStoreRateFormatted);
            this.textE.setVisibility(viewModelSelectedAppointmentStoreHasRateViewVISIBLEViewGONE5);
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
            // converting it a second time.
            this.textF.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, fTextFAndroidDimenDimenStoreInfoCityFontSize);
            TextBindingAdapter.setText(this.textG, appointmentViewModelSelectedAppointmentStoreOpeninghours);
            this.textG.setVisibility(appointmentViewModelSelectedAppointmentStoreHasWorkingHoursViewGONEViewVISIBLE3);
        }
    }
    @Override
    public void setHeading(String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // Bit 0x4 feeds the 0x24 block that writes titleView; id 26 matches setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // Forwards clicks to the bound handler; null when no handler is set.
    public static class ClickHandlerWrapper implements android.view.View.OnClickListener {
        private AppointmentSummaryFragment mHandler;

        public ClickHandlerWrapper setHandler(AppointmentSummaryFragment value) {
            this.mHandler = value;
            // Null in, null out, so the views receive null rather than a wrapper with no handler.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                this.mHandler.onClick(arg0);
        }
    }
}
