/*
 * Binds a store appointment card. It shows a title and a text formatted from a count, sets click
 * listeners that forward to a profile model, and fills store details from the selected-appointment
 * LiveData of an appointment view model. setTitle, setProfile, setCount and setSettings set bits
 * 4, 2, 8 and 16; a LiveData change arrives through onFieldChange id 0 as bit 1; invalidateAll
 * sets 32. executeBindings takes and clears the mask, computes values under masks 34, 40 and 49,
 * then writes them to views under those masks and 36.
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

import app.common.ViewBindings;
import app.store.AppointmentViewModel;
import app.ui.appointment.ProfileModel;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Appointment;
import com.draledor.acuvue.consumer.data.models.Store;

public class StoreAppointmentBinding2 extends ProfileDetailsBinding
{
    /**
     * Passed as the format argument of a string resource for thirdText under mask 40.
     */
    private Integer mCount;

    /**
     * Slots 14 to 22 come from this map and get no tag cleared; the 23 slots in all match the
     * count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first need and rebound to each profile, so one instance serves every pass.
     */
    private StoreClickHandler mStoreHandler;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public StoreAppointmentBinding2(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private StoreAppointmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 is the single local field, the selected-appointment LiveData registered under id
        // 0.
        super(bindingComponent, root, 1, (TextView)bindings[11], (TextView)bindings[21], (TextView)bindings[20], (TextView)bindings[12], (TextView)bindings[10], (ImageButton)bindings[1], (TextView)bindings[18], (TextView)bindings[17], (TextView)bindings[15], (Guideline)bindings[22], (Button)bindings[13], (View)bindings[16], (View)bindings[19], (ImageView)bindings[3], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[14]);
        // The -1 is replaced by invalidateAll at the end of the constructor, leaving only bit 32.
        mDirtyFlags = -1;
        eleventhText.setTag(null);
        thirdText.setTag(null);
        guideline.setTag(null);
        seventhText.setTag(null);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        fifthText.setTag(null);
        eighthText.setTag(null);
        sixthText.setTag(null);
        secondText.setTag(null);
        ninthText.setTag(null);
        actionButton.setTag(null);
        firstText.setTag(null);
        icon.setTag(null);
        fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * For field id 0 the LiveData's value changed, so bit 1 is set and mask 49 recomputes every
     * store view. Other field ids are ignored.
     */
    private boolean onLifecycleChanged(androidx.lifecycle.MutableLiveData mLifecycle, int fieldId)
    {
        switch(fieldId)
        {
        case 0:
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
    	// True while any bit is pending, including bit 1 from a LiveData change.
    	synchronized(this)
        {
            if(mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 26, 40, 128 and 7 reach the four setters, and any other id returns false. A value of
        // the wrong type throws ClassCastException, while null passes through each cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setTitle((String) variable);
        }
        else if (40 == variableId) {
            setProfile((ProfileModel) variable);
        }
        else if (128 == variableId) {
            setSettings((AppointmentViewModel) variable);
        }
        else if (7 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 32 is in every mask in executeBindings (34, 36, 40, 49), so it rebinds all views; a new
     * mask without 32 would leave its view unset after invalidateAll.
     */
    @Override
    public void invalidateAll()
    {
    	synchronized(this)
        {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
        case 0:
            return onLifecycleChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        ProfileModel model = null;
        String titleViewGetResourcesGetStringCountViewString = null;
        Integer integer = null;
        AppointmentViewModel appointmentviewmodel = null;
        String nameViewCharSequence = null;
        long dirtyFlags_2;
        StoreClickHandler storehandler;
        String phoneButtonVisibilityString = null;
        String addressViewCharSequence = null;
        String distanceText = null;
        int rateButtonVisibility = 8;
        float distanceIconLeftMargin = 0.0F;
        int hoursViewVisibility = 8;
        int phoneButtonVisibility = 8;
        String hoursViewCharSequence = null;
        String ratingText = null;
        synchronized(this)
        {
            // Reading and zeroing the mask in one locked step means bits set by a setter after
            // this point stay in mDirtyFlags for the next pass.
            dirtyFlags_2 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model = profile;
        String title = this.title;
        integer = mCount;
        appointmentviewmodel = settings;
        // Mask 34 is bit 2 or 32. A null profile leaves the handler null, so the three listeners
        // below are removed.
        if((dirtyFlags_2 & 34L) == 0L) 
        {
            storehandler = null;
        } else
        if(model != null)
        {
            StoreClickHandler storehandler2 = mStoreHandler;
            if(storehandler2 == null)
            {
                storehandler2 = new StoreClickHandler();
                mStoreHandler = storehandler2;
            }
           storehandler= storehandler2.bind(model);
        }
        else
        {
            storehandler = null;
        }
        // Mask 40 is bit 8 or 32; the count is formatted into a string resource.
        if((dirtyFlags_2 & 40L) != 0L)
            titleViewGetResourcesGetStringCountViewString = thirdText.getResources().getString(2131954113, new Object[] {
                integer
            });
        // Mask 49 is bit 1, 16 or 32.
        if((dirtyFlags_2 & 49L) != 0L)
        {
            androidx.lifecycle.LiveData liveData_1 = null;
            if(appointmentviewmodel != null)
                liveData_1 = appointmentviewmodel.getSelectedAppointment();
            // The LiveData goes to updateLiveDataRegistration under id 0, the id that onFieldChange
            // routes to onLifecycleChanged; a null settings passes null.
            updateLiveDataRegistration(0, liveData_1);
            // A null at any step (settings, LiveData, its value or the store) leaves the defaults:
            // no hours, phone or rating, null texts, and a distance of 0.0 that is still formatted
            // into secondText.
            Appointment appointment = liveData_1 != null ? (Appointment)liveData_1.getValue() : null;
            Store store = appointment != null ? appointment.getStore() : null;
            boolean hasWorkingHours = false;
            String openinghours = null;
            String storeRatingFormatted = null;
            String address = null;
            double distance = 0.0;
            boolean hasPhone = false;
            boolean hasRate = false;
            if(store != null)
            {
                openinghours = store.openinghours;
                nameViewCharSequence = store.name;
                storeRatingFormatted = store.getStoreRateFormatted();
                hasWorkingHours = store.hasWorkingHours();
                address = store.address;
                distance = store.distance;
                hasPhone = store.hasPhone();
                hasRate = store.hasRate();
            }
            if((dirtyFlags_2 & 49L) != 0L)
            {
                dirtyFlags_2 |= (hasWorkingHours ? 128L : 64L);
            }
            if((dirtyFlags_2 & 49L) != 0L)
                dirtyFlags_2 |= (hasPhone ? 512L : 256L);
            if((dirtyFlags_2 & 49L) != 0L)
                dirtyFlags_2 |= (hasRate ? 10240L : 5120L);
            // Visibility values are 0 for shown and 8 for gone, chosen from the store's flags.
            hoursViewVisibility = hasWorkingHours ? 0 : 8;
            addressViewCharSequence = address;
            distanceText = Store.distanceFormatter.format(distance);
            phoneButtonVisibility = hasPhone ? 0 : 8;
            // With a rating, the icon's left margin is the store_card_margin dimension; otherwise
            // it is corner_radius_small. getDimension reads both in pixels.
            distanceIconLeftMargin = icon.getResources().getDimension(hasRate ? R.dimen.store_card_margin : R.dimen.corner_radius_small);
            rateButtonVisibility = hasRate ? 0 : 8;
            hoursViewCharSequence = openinghours;
            // Holds the formatted distance inserted into a string resource; it is written to
            // secondText.
            phoneButtonVisibilityString = secondText.getResources().getString(2131954072, new Object[] {
                distanceText
            });
            ratingText = storeRatingFormatted;
        }
        // Mask 36 is bit 4 or 32, the title.
        if((dirtyFlags_2 & 36L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(eleventhText, title);
        if((dirtyFlags_2 & 40L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdText, titleViewGetResourcesGetStringCountViewString);
        if((dirtyFlags_2 & 34L) != 0L)
        {
            guideline.setOnClickListener(storehandler);
            seventhText.setOnClickListener(storehandler);
            fifthText.setOnClickListener(storehandler);
        }
        // eighthText and firstText share the rating visibility, actionButton follows the phone
        // flag, and fourthText follows the working-hours flag.
        if((dirtyFlags_2 & 49L) != 0L)
        {
            eighthText.setVisibility(rateButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sixthText, addressViewCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, phoneButtonVisibilityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ninthText, nameViewCharSequence);
            actionButton.setVisibility(phoneButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, ratingText);
            firstText.setVisibility(rateButtonVisibility);
            ViewBindings.setLeftMargin(icon, distanceIconLeftMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fourthText, hoursViewCharSequence);
            fourthText.setVisibility(hoursViewVisibility);
        }
    }

    @Override
    public void setTitle(String paramString)
    {
        // Bit 4 falls only in mask 36, which rewrites eleventhText.
        title = paramString;
        synchronized(this)
        {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setProfile(ProfileModel profile)
    {
        // Bit 2 falls in mask 34, so the next pass rebinds the click handler to this profile; 40
        // is the id that setVariable routes here.
        this.profile = profile;
        synchronized(this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Bit 16 triggers the store block through mask 49; the new view model's LiveData is passed to
     * updateLiveDataRegistration on the next pass.
     */
    @Override
    public void setSettings(AppointmentViewModel appointmentviewmodel)
    {
        settings = appointmentviewmodel;
        synchronized(this)
        {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer integer)
    {
        // Bit 8 falls only in mask 40, which reformats thirdText.
        mCount = integer;
        synchronized(this)
        {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 14);
        sViewsWithIds.put(2131362359, 15);
        sViewsWithIds.put(R.id.dividerTop, 16);
        sViewsWithIds.put(2131362295, 17);
        sViewsWithIds.put(2131362210, 18);
        sViewsWithIds.put(2131363410, 19);
        sViewsWithIds.put(2131362034, 20);
        sViewsWithIds.put(2131362030, 21);
        sViewsWithIds.put(2131362618, 22);
    }

    /**
     * bind keeps the profile and returns null for a null one, so listeners are attached only when
     * they have a target. onClick forwards the view to the profile's onClick.
     */
    public static class StoreClickHandler implements android.view.View.OnClickListener
    {
        private ProfileModel target;

        public StoreClickHandler bind(ProfileModel profilemodel)
        {
            target = profilemodel;
            return profilemodel != null ? this : null;
        }

        @Override
        public void onClick(View view)
        {
            target.onClick(view);
        }
    }

}
