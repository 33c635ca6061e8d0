/*
 * Binds a Store and four boolean flags onto a store details layout whose view fields are declared
 * in StoreDetailBinding9. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * property observers and requests a rebind. The bits are 0x1 for store, 0x2 for favorite, 0x4 for
 * open, 0x8 for selected and 0x10 for expanded, while invalidateAll sets 0x20. executeBindings
 * takes and clears the flags under the object's lock. It then computes text and visibility values
 * only for the groups whose bit, or 0x20, is set. Finally, it writes those values to the views in
 * a second, equally guarded stage.
 */
package app.ui.binding;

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

import adapters.TextBindingAdapter;
import app.common.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

public class StoreBinding extends StoreDetailBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 11 to 20 of the 21-slot bindings array. Slots 0 to 10 are filled from
     * the layout's binding tags, and the constructor then clears the tags of eleven views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.store_image, 12);
        sViewsWithIds.put(R.id.description_text, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.directions_text, 15);
        sViewsWithIds.put(R.id.driving_mode_container, 16);
        sViewsWithIds.put(R.id.caution_section, 17);
        sViewsWithIds.put(R.id.caution_text, 18);
        sViewsWithIds.put(R.id.notice_text, 19);
        sViewsWithIds.put(R.id.apply_button, 20);
    }
    // runtime
    private long mDirtyFlags = -1L;

    public StoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private StoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 casts must line up with StoreDetailBinding9's constructor parameters. A view that
        // moves to another slot shows up as a ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageButton) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[17]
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
        this.headerLayout.setTag(null);
        this.phoneLabel.setTag(null);
        this.servicesLayout.setTag(null);
        this.storeIcon.setTag(null);
        this.hoursLabel.setTag(null);
        this.distanceLabel.setTag(null);
        this.ratingLabel.setTag(null);
        this.reviewLabel.setTag(null);
        this.websiteLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.faxLabel.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x20. Because
        // every group mask in executeBindings includes 0x20, the first pass binds the text,
        // visibility and margin of every group.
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
        // Boolean variables are unboxed from the Object, so a null value throws
        // NullPointerException and a non-Boolean throws ClassCastException. Unknown ids return
        // false without changing any state.
        if (49 == variableId) {
            setFavorite((boolean) variable);
        }
        else if (50 == variableId) {
            setOpen((boolean) variable);
        }
        else if (51 == variableId) {
            setSelected((boolean) variable);
        }
        else if (117 == variableId) {
            setStore((Store) variable);
        }
        else if (47 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough here, because 0x20 sits in every group
                // mask, so any pending setter bits are covered by the full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        default :
            return false;
        }
    }

    @Override
    public void setFavorite(boolean Favorite) {
        // Bit 0x2 drives storeIcon and websiteLabel visibility and emailLabel's left margin.
        this.mIsFavorite = Favorite;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setOpen(boolean Open) {
        // Stores into mIsExpanded, which executeBindings reads as open. Bit 0x4 drives the
        // visibility of phoneLabel and servicesLayout.
        this.mIsExpanded = Open;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        // Stores into mIsOpen, which executeBindings reads as selected. Bit 0x8 drives faxLabel
        // visibility.
        this.mIsOpen = Selected;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setStore(Store store) {
        // Bit 0x1 triggers the text group: address, formatted distance, name, formatted rate and
        // opening hours.
        this.mStore = store;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and gets another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int storeFaxInt8 = 0;
        double storeDistance = 0;
        int storeFaxInt4 = 0;
        int storeFaxInt2 = 0;
        int storeWebsiteLabelVisibleInt0FavoriteVisibleFavoriteInt0 = 0;
        Store store = this.mStore;
        String storeOpenhours = null;
        String storeName = null;
        float favoriteDimenSmallLarge = 0;
        boolean favorite = this.mIsFavorite;
        boolean open = this.mIsExpanded;
        boolean selected = this.mIsOpen;
        // mIsSelected is written by setExpanded, and here it controls only reviewLabel visibility.
        boolean open1 = this.mIsSelected;
        String storeAddress = null;
        String storeRateFormatted = null;
        java.lang.String storeDistanceInStoreDistance = null;

        if ((dirtyFlags & 0x21L) != 0) {

                // A null store leaves the four strings null and the distance at 0.0. The distance
                // text is therefore still built from a formatted 0, while the other text views
                // receive null.
                if (store != null) {
                    // read store.distance
                    storeDistance = store.distance;
                    // read store.name
                    storeName = store.name;
                    // read store.getStoreRateFormatted()
                    storeRateFormatted = store.getStoreRateFormatted();
                    // read store.openinghours
                    storeOpenhours = store.openinghours;
                    // read store.address
                    storeAddress = store.address;
                }

            java.lang.Object[] objectsindistanceLabelGetResourcesGetStringInStoreDistance = new java.lang.Object[1];
            // read Store.distanceFormatter.format(store.distance)
            objectsindistanceLabelGetResourcesGetStringInStoreDistance[0] = Store.distanceFormatter.format(storeDistance);
            // getString fills the format string resource with its single argument, the formatted
            // distance, using distanceLabel's resources.
            storeDistanceInStoreDistance = distanceLabel.getResources().getString(2131954072, objectsindistanceLabelGetResourcesGetStringInStoreDistance);
        }
        // Favorite true gives View.VISIBLE (0) for storeIcon and websiteLabel; false gives
        // View.GONE (8), which removes them from layout entirely.
        if ((dirtyFlags & 0x22L) != 0) {


            if((dirtyFlags & 0x22L) != 0) {
                if(favorite) {
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }
             // read favorite ? View.VISIBLE : View.GONE
            storeWebsiteLabelVisibleInt0FavoriteVisibleFavoriteInt0 = ((favorite) ? (View.VISIBLE) : (View.GONE));
            // getDimension returns the resource converted to pixels as a float. A favorite store
            // picks store_card_margin; otherwise corner_radius_small is used.
            favoriteDimenSmallLarge = ((favorite) ? (emailLabel.getResources().getDimension(R.dimen.store_card_margin)) : (emailLabel.getResources().getDimension(R.dimen.corner_radius_small)));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            if((dirtyFlags & 0x24L) != 0) {
                if(open) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
             // read open ? View.VISIBLE : View.GONE
            storeFaxInt4 = ((open) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            if((dirtyFlags & 0x28L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
             // read selected ? View.VISIBLE : View.GONE
            storeFaxInt8 = ((selected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if((dirtyFlags & 0x30L) != 0) {
                if(open1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
             // read open1 ? View.VISIBLE : View.GONE
            storeFaxInt2 = ((open1) ? (View.VISIBLE) : (View.GONE));
        }

        // Each view write is guarded by the same mask as its computation, so a default 0 or null
        // is never written for a group that was not dirty. For example, if only setSelected ran
        // since the last pass, dirtyFlags is 0x8. Only the 0x28 checks pass, so faxLabel
        // visibility changes while its text is left untouched.
        if ((dirtyFlags & 0x24L) != 0) {

            this.phoneLabel.setVisibility(storeFaxInt4);
            this.servicesLayout.setVisibility(storeFaxInt4);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.storeIcon.setVisibility(storeWebsiteLabelVisibleInt0FavoriteVisibleFavoriteInt0);
            this.websiteLabel.setVisibility(storeWebsiteLabelVisibleInt0FavoriteVisibleFavoriteInt0);
            // ViewBindings.setLeftMargin receives the pixel value chosen from the favorite flag.
            ViewBindings.setLeftMargin(this.emailLabel, favoriteDimenSmallLarge);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // hoursLabel receives the address and ratingLabel the name. faxLabel's text, set here,
            // is independent of its visibility, which comes from the 0x28 group.
            TextBindingAdapter.setText(this.hoursLabel, storeAddress);
            TextBindingAdapter.setText(this.distanceLabel, storeDistanceInStoreDistance);
            TextBindingAdapter.setText(this.ratingLabel, storeName);
            TextBindingAdapter.setText(this.websiteLabel, storeRateFormatted);
            TextBindingAdapter.setText(this.faxLabel, storeOpenhours);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.reviewLabel.setVisibility(storeFaxInt2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.faxLabel.setVisibility(storeFaxInt8);
        }
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Stores into mIsSelected, which executeBindings reads as open1. Bit 0x10 drives
        // reviewLabel visibility.
        this.mIsSelected = Expanded;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
}
