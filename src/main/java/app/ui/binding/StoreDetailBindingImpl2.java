/*
 * Binds a Store and three booleans (open, favourite, visible) onto the store-detail layout's text
 * and image views. Each setter writes its field, ORs its own dirty bit (store 0x1, open 0x2,
 * favourite 0x4, visible 0x8), notifies its property id and requests a rebind, and invalidateAll
 * sets the full-refresh bit 0x10. executeBindings copies and clears the bits, then computes and
 * applies only the groups whose mask (0x11, 0x12, 0x14, 0x18) intersects them. As a result,
 * changing one boolean never re-reads the Store or rewrites its texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

import adapters.TextBindingAdapter;
import app.common.ViewBindings;

public class StoreDetailBindingImpl2 extends StoreDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sInclude = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are mapped by id to slots 9 through 16; slots 0 to 8
        // are filled by mapBindings without entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362188, 9);
        sViewsWithIds.put(2131363540, 10);
        sViewsWithIds.put(R.id.nestedScroll, 11);
        sViewsWithIds.put(2131362226, 12);
        sViewsWithIds.put(R.id.dividerTop, 13);
        sViewsWithIds.put(2131363471, 14);
        sViewsWithIds.put(2131363472, 15);
        sViewsWithIds.put(R.id.buyButton, 16);
    }

    public StoreDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seventeen slots, one per view the constructor reads.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sInclude, sViewsWithIds));
    }
    private StoreDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow StoreDetailsBinding's constructor parameter order, not slot order,
        // so slot 0 comes first, followed by 9, 12, 16, 11, 13, 14, 15 and then the content views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.ScrollView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        // Tags are cleared on the views that executeBindings() writes to.
        this.infoLayout.setTag(null);
        this.logoImage.setTag(null);
        this.addressText.setTag(null);
        this.hoursText.setTag(null);
        this.phoneText.setTag(null);
        this.distanceText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        // invalidateAll runs last, so the first pass fills every group from the fields' current
        // values.
        setRootTag(root);
        invalidateAll();
    }

    
    /**
     * Reached from setIsOpen and from setVariable with id 49; bit 0x2 refreshes only the open
     * group.
     */
    public void setStoreOpen(boolean IsOpen) {
        this.mIsOpen = IsOpen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter notifies the same id that setVariable maps back to it (49 here).
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    
    /**
     * Bit 0x4 refreshes only noteText's visibility; the texts are left alone.
     */
    public void setStoreFavourite(boolean IsFavourite) {
        this.mIsFavourite = IsFavourite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setStore(@Nullable Store Store) {
        // Bit 0x1 selects the store group, which rewrites all five texts and the distance line.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The boolean ids unbox the argument, so a null value throws NullPointerException and a
        // value of another type throws ClassCastException. Ids other than 49, 51, 117 and 47
        // return false with no change.
        if (49 == variableId) {
            setStoreOpen((boolean) variable);
        }
        else if (51 == variableId) {
            setStoreFavourite((boolean) variable);
        }
        else if (117 == variableId) {
            setStore((Store) variable);
        }
        else if (47 == variableId) {
            setStoreVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings(), so this single value refreshes
                // all groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters mark this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a setter that runs during the pass sets
        // a new bit that the next pass applies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Store store = mStore;
        boolean isOpen = mIsOpen;
        boolean isFavourite = mIsFavourite;
        boolean isVisible = mIsVisible;
        String distanceDisplay = null;
        String storeName;
        String storeRateFormatted;
        String openingHours;
        String storeAddress;

        // Store group, run when the store changed or on a full refresh. With a null store every
        // text becomes null, but the distance line is still built from 0.0.
        if ((dirtyFlags & 0x11L) != 0) {
            double storeDistance;
            if (store != null) {
                storeDistance = store.distance;
                storeName = store.name;
                storeRateFormatted = store.getStoreRateFormatted();
                openingHours = store.openinghours;
                storeAddress = store.address;
            } else {
                storeAddress = null;
                openingHours = null;
                storeDistance = 0.0;
                storeName = null;
                storeRateFormatted = null;
            }
            // formatted distance inserted into the distance string resource
            Object[] formatArgs = {Store.distanceFormatter.format(storeDistance)};
            // The formatted distance goes into a string resource and is later written to
            // hoursText; distanceText only ever receives a visibility.
            distanceDisplay = hoursText.getResources().getString(2131954072, formatArgs);
        } else {
            storeAddress = null;
            storeName = null;
            storeRateFormatted = null;
            openingHours = null;
        }

        // Open group. For example, after setStoreOpen(false) the flags are 0x2: 0x2 & 0x12 is
        // non-zero, so this block yields GONE and the corner_radius_small margin, while 0x2 & 0x11
        // is zero and the texts are not touched.
        long openFlags = dirtyFlags & 0x12L;
        float statusMargin;
        int openVisibility;
        if (openFlags != 0) {
            if (openFlags != 0) {
                dirtyFlags |= isOpen ? 0x1100L : 0x880L;
            }
            // An open store puts the store_card_margin dimension on statusText's left margin; a
            // closed store uses corner_radius_small.
            statusMargin = isOpen ? statusText.getResources().getDimension(R.dimen.store_card_margin) : statusText.getResources().getDimension(R.dimen.corner_radius_small);
            if (!isOpen) {
                openVisibility = android.view.View.GONE;
            } else {
                openVisibility = android.view.View.VISIBLE;
            }
        } else {
            // These placeholders are never applied, because the apply block below tests the same
            // 0x12 mask.
            statusMargin = 0.0F;
            openVisibility = 0;
        }

        // Favourite group: a true value shows noteText and a false value hides it with GONE.
        long favouriteFlags = dirtyFlags & 0x14L;
        int favouriteVisibility;
        if (favouriteFlags != 0) {
            if (favouriteFlags != 0) {
                dirtyFlags |= isFavourite ? 0x40L : 0x20L;
            }
            if (!isFavourite) {
                favouriteVisibility = android.view.View.GONE;
            } else {
                favouriteVisibility = android.view.View.VISIBLE;
            }
        } else {
            favouriteVisibility = 0;
        }

        // Visible group: isVisible picks VISIBLE or GONE for distanceText.
        long visibleFlags = dirtyFlags & 0x18L;
        int visibleVisibility;
        if (visibleFlags != 0) {
            if (visibleFlags != 0) {
                dirtyFlags |= isVisible ? 0x400L : 0x200L;
            }
            visibleVisibility = isVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            visibleVisibility = 0;
        }

        // logoImage and titleText share the open visibility. titleText also gets
        // storeRateFormatted from the store group, so a closed store keeps that text while the
        // view is hidden.
        if ((dirtyFlags & 0x12L) != 0) {
            this.logoImage.setVisibility(openVisibility);
            this.titleText.setVisibility(openVisibility);
            ViewBindings.setLeftMargin(this.statusText, statusMargin);
        }
        // Mapping of values to views: address to addressText, the distance line to hoursText, the
        // name to phoneText, the rate to titleText, and opening hours to noteText. Each goes
        // through TextBindingAdapter.setText, including nulls.
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setText(this.addressText, storeAddress);
            TextBindingAdapter.setText(this.hoursText, distanceDisplay);
            TextBindingAdapter.setText(this.phoneText, storeName);
            TextBindingAdapter.setText(this.titleText, storeRateFormatted);
            TextBindingAdapter.setText(this.noteText, openingHours);
        }
        // Uses the same mask as the visible group, so visibleVisibility was computed whenever this
        // block runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.distanceText.setVisibility(visibleVisibility);
        }
        // noteText's visibility follows isFavourite while its text follows the store's opening
        // hours; separate masks update the two.
        if ((dirtyFlags & 0x14L) != 0) {
            this.noteText.setVisibility(favouriteVisibility);
        }
    }

    
    /**
     * Reached from setIsVisible and from setVariable with id 47; bit 0x8 refreshes only
     * distanceText's visibility.
     */
    public void setStoreVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): isOpen
        flag 2 (0x4L): isFavourite
        flag 3 (0x8L): isVisible
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public void setIsOpen(boolean isOpen) {
        // Overrides the superclass setter and routes to setStoreOpen, so both paths share bit 0x2
        // and property id 49.
        setStoreOpen(isOpen);
    }

    @Override
    public void setIsFavourite(boolean isFavourite) {
        // Routes to setStoreFavourite, sharing bit 0x4 and property id 51.
        setStoreFavourite(isFavourite);
    }

    @Override
    public void setIsVisible(boolean isVisible) {
        // Routes to setStoreVisible, sharing bit 0x8 and property id 47.
        setStoreVisible(isVisible);
    }
}
