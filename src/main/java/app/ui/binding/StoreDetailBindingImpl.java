/*
 * Binds a Store and four boolean switches into a store detail layout. Each setter writes its
 * field, sets one dirty bit and requests a rebind. executeBindings takes the bits under the lock
 * and recomputes only the values whose own bit, or the all-variables bit 0x20, is set; then it
 * applies them. The store drives five text views. showHours drives two visibilities and the
 * title's left margin, showPhone drives two visibilities, the opening-hours switch drives the
 * hours text, and showServices drives the services layout. setShowMap and setShowOpeningHours
 * share one field and one bit.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.draledor.acuvue.consumer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.draledor.acuvue.consumer.data.models.Store;
import app.common.ViewSizeAdapters;

public class StoreDetailBindingImpl extends StoreDetailBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 11 to 20 of the 21-entry bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362188, 11);
        sViewsWithIds.put(2131363540, 12);
        sViewsWithIds.put(R.id.nestedScroll, 13);
        sViewsWithIds.put(2131362226, 14);
        sViewsWithIds.put(R.id.dividerTop, 15);
        sViewsWithIds.put(R.id.frame, 16);
        sViewsWithIds.put(2131361903, 17);
        sViewsWithIds.put(2131363418, 18);
        sViewsWithIds.put(2131363419, 19);
        sViewsWithIds.put(R.id.buyButton, 20);
    }

    public StoreDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private StoreDetailBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (LinearLayout) bindings[0]
            , (ImageButton) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (FrameLayout) bindings[16]
            , (Button) bindings[20]
            , (ScrollView) bindings[13]
            , (View) bindings[15]
            , (TextView) bindings[18]
            , (FlexboxLayout) bindings[19]
            , (TextView) bindings[9]
            , (FlexboxLayout) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[12]
            );
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        this.infoLayout.setTag(null);
        this.contentScroll.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.nameText.setTag(null);
        this.servicesLayout.setTag(null);
        this.ratingText.setTag(null);
        this.titleText.setTag(null);
        this.hoursText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x20. Every mask in executeBindings includes that bit, so
        // the first pass binds all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            // Each id matches the one its setter passes to notifyPropertyChanged. A null passed
            // for a boolean id throws NullPointerException when unboxed.
            setShowHours((boolean) variable);
        }
        else if (50 == variableId) {
            setShowPhone((boolean) variable);
        }
        else if (51 == variableId) {
            setShowOpeningHours((boolean) variable);
        }
        else if (117 == variableId) {
            setStore((Store) variable);
        }
        else if (47 == variableId) {
            setShowServices((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setShowHours(boolean showHours) {
        this.showHours = showHours;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    
    /**
     * Writes the showMap field and bit 0x8. setShowMap delegates here and setVariable id 51 calls
     * this, so both paths end in the same state.
     */
    public void setShowOpeningHours(boolean showOpeningHours) {
        this.showMap = showOpeningHours;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setStore(Store store) {
        this.store = store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setShowServices(boolean showServices) {
        this.showServices = showServices;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then reads the fields without it. A setter
        // running meanwhile sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Store store = this.store;
        boolean showHours = this.showHours;
        boolean showPhone = this.showPhone;
        boolean showOpeningHours = this.showMap;
        boolean showServices = this.showServices;

        java.lang.String edTextStoreOpeninghours = null;
        java.lang.String nameTextStoreName;
        java.lang.String cTextStoreGetStoreRateFormatted;
        java.lang.String addressString;
        java.lang.String distanceString;

        // 0x21 is the store bit plus the all-variables bit. With a null store every text becomes
        // null, but the distance is still formatted from 0.0, so distanceText gets a string rather
        // than null.
        if ((dirtyFlags & 0x21L) != 0) {
            double doubleD;
            if (store != null) {
                doubleD = store.distance;
                nameTextStoreName = store.name;
                cTextStoreGetStoreRateFormatted = store.getStoreRateFormatted();
                edTextStoreOpeninghours = store.openinghours;
                addressString = store.address;
            } else {
                addressString = null;
                nameTextStoreName = null;
                cTextStoreGetStoreRateFormatted = null;
                doubleD = 0.0;
                edTextStoreOpeninghours = null;
            }
            java.lang.String formattedDistance = Store.distanceFormatter.format(doubleD);
            // The formatted distance becomes the argument of a string resource.
            distanceString = distanceText.getResources().getString(2131954072, formattedDistance);
        } else {
            // These nulls are never applied, because the text step below checks the same 0x21
            // mask.
            addressString = null;
            distanceString = null;
            nameTextStoreName = null;
            cTextStoreGetStoreRateFormatted = null;
        }

        // Example: setShowHours(false) alone gives flags 0x2, and 0x2 & 0x22 is nonzero. The
        // margin then comes from corner_radius_small, and contentScroll and ratingText get
        // visibility 8, View.GONE. With true they get 0, View.VISIBLE, and the margin comes from
        // store_card_margin.
        long showHoursFlags = dirtyFlags & 0x22L;
        int servicesVisibility = 8;
        float markerDimension;
        int ratingVisibility;
        if (showHoursFlags != 0) {
            if (showHoursFlags != 0) {
                // The branch bits ORed into the local copy lie above 0x20, so they never match any
                // mask tested below, and they never reach mDirtyFlags.
                dirtyFlags |= showHours ? 0x8800L : 0x4400L;
            }
            Resources resources;
            int dimensionId;
            if (showHours) {
                resources = titleText.getResources();
                dimensionId = R.dimen.store_card_margin;
            } else {
                resources = titleText.getResources();
                dimensionId = R.dimen.corner_radius_small;
            }
            // getDimension returns a pixel value for the current display, and setLeftMargin
            // receives that float.
            markerDimension = resources.getDimension(dimensionId);
            ratingVisibility = showHours ? 0 : 8;
        } else {
            markerDimension = 0f;
            ratingVisibility = 0;
        }

        // Same pattern for showPhone: 0x24 is its bit plus 0x20, and the resulting 0 or 8 becomes
        // the shared visibility of phoneText and infoLayout.
        long showPhoneFlags = dirtyFlags & 0x24L;
        int phoneVisibility;
        if (showPhoneFlags != 0) {
            if (showPhoneFlags != 0) {
                dirtyFlags |= showPhone ? 0x80L : 0x40L;
            }
            phoneVisibility = showPhone ? 0 : 8;
        } else {
            phoneVisibility = 0;
        }

        // Reads showMap, the field that both setShowOpeningHours and setShowMap write. Only the
        // visibility of hoursText depends on it.
        long showOpeningHoursFlags = dirtyFlags & 0x28L;
        int openingHoursVisibility;
        if (showOpeningHoursFlags != 0) {
            if (showOpeningHoursFlags != 0) {
                dirtyFlags |= showOpeningHours ? 0x200L : 0x100L;
            }
            openingHoursVisibility = showOpeningHours ? 0 : 8;
        } else {
            openingHoursVisibility = 0;
        }

        // servicesVisibility starts at 8, GONE, and becomes 0 only when showServices is true. The
        // 0 in the else branch is never applied, since the apply step checks the same 0x30 mask.
        long showServicesFlags = dirtyFlags & 0x30L;
        if (showServicesFlags != 0) {
            if (showServicesFlags != 0) {
                dirtyFlags |= showServices ? 0x2000L : 0x1000L;
            }
            if (showServices) {
                servicesVisibility = 0;
            }
        } else {
            servicesVisibility = 0;
        }

        if ((dirtyFlags & 0x24L) != 0) {

            this.phoneText.setVisibility(phoneVisibility);
            this.infoLayout.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.contentScroll.setVisibility(ratingVisibility);
            this.ratingText.setVisibility(ratingVisibility);
            ViewSizeAdapters.setLeftMargin(this.titleText, markerDimension);
        }
        // hoursText gets its text here but its visibility under 0x28, so changing the store never
        // changes whether the hours show.
        if ((dirtyFlags & 0x21L) != 0) {

            BindingAdapters.setText(this.addressText, addressString);
            BindingAdapters.setText(this.distanceText, distanceString);
            BindingAdapters.setText(this.nameText, nameTextStoreName);
            BindingAdapters.setText(this.ratingText, cTextStoreGetStoreRateFormatted);
            BindingAdapters.setText(this.hoursText, edTextStoreOpeninghours);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.servicesLayout.setVisibility(servicesVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.hoursText.setVisibility(openingHoursVisibility);
        }
    }
    /**
     * invalidateAll in the constructor overwrites this all-ones initial value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): showHours
        flag 2 (0x4L): showPhone
        flag 3 (0x8L): showOpeningHours
        flag 4 (0x10L): showServices
        flag 5 (0x20L): null
        higher flags: branch markers of the boolean variables
    flag mapping end*/

    @Override
    public void setShowMap(boolean showMap) {
        // Delegates, so bit 0x8 and property id 51 are set whichever setter name the caller uses.
        setShowOpeningHours(showMap);
    }
}
