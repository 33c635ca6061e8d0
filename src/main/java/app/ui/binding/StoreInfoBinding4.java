/*
 * Binds a store details screen to a Store model, a FittedBrandsFragment handler and a title
 * string. Store data goes to the heading, address, phone and distance text views through
 * BindingAdapters.getBrandsRowViews and sets the visibility of the hours and distance views. The
 * handler becomes the back button's click listener, and the title goes to the price text view.
 * Each of the three setters raises its own dirty bit, and executeBindings refreshes only the
 * groups whose bit, or the full-refresh bit, is set, reading all store values in one null-guarded
 * block.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.FittedBrandsFragment;
import adapters.BindingAdapters;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

public class StoreInfoBinding4 extends StoreDetailBinding4  {
    private Store mStore;
    /**
     * Handler for the back button; written only by setViewModel.
     */
    private FittedBrandsFragment mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 come from ids. Slots 1 to 7 are the tagged views bound below, and slot 0
        // is the root, inside the 16-slot array.
        sViewsWithIds.put(2131363627, 8);
        sViewsWithIds.put(R.id.nestedScroll, 9);
        sViewsWithIds.put(R.id.storeName, 10);
        sViewsWithIds.put(R.id.actionBar, 11);
        sViewsWithIds.put(R.id.dividerTop, 12);
        sViewsWithIds.put(2131363410, 13);
        sViewsWithIds.put(2131362295, 14);
        sViewsWithIds.put(2131363411, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // variables
    @Nullable
    private StoreClickListener mCallback;

    public StoreInfoBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 16 slots, which the private constructor casts into the
        // StoreDetailBinding4 argument order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StoreInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.heading.setTag(null);
        this.backButton.setTag(null);
        this.priceText.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.hoursText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass fills every bound view from
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks 0x9, 0xa and 0xc, so a full pass redoes the
                // store, handler and title bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        // Ids 40, 117 and 26 select the handler, the store and the title; a value of the wrong
        // type throws ClassCastException at the cast.
        if (40 == variableId) {
            setViewModel((FittedBrandsFragment) variable);
        }
        else if (117 == variableId) {
            setStore((Store) variable);
        }
        else if (26 == variableId) {
            // setTitle, declared further down, stores into the inherited title field.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable FittedBrandsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0xa, so a new handler rewires the back button without
            // re-reading the store.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setStore(@Nullable Store Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, which re-reads every store value and rebinds the four text
            // views and two visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock; setter calls made after this point
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStoreStoreText = null;
        boolean storeHasWorkingHours = false;
        app.ui.binding.StoreInfoBinding4.StoreClickListener viewModelOnClickAndroidViewOnClickListener = null;
        java.lang.String storeDisplayName = null;
        java.lang.String storeOpeninghours = null;
        java.lang.String storeAddress = null;
        java.lang.String stringFormatHeadingAndroidStringPhoneNumberStoreStoreText = null;
        app.account.dialogs.FittedBrandsFragment viewModel = mViewModel;
        boolean storeHasPhone = false;
        int storeHasPhoneViewVISIBLEViewGO = 0;
        // title is read on every pass but applied only when bit 0x4 or 0x8 is set.
        java.lang.String viewModelTitle = title;
        com.draledor.acuvue.consumer.data.models.Store store = mStore;
        int androidxDatabindingViewDataBindingSafeUnboxStoreHasWorkingHoursViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the store bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null store every string stays null and both booleans stay false. Example:
                // a full pass before setStore leaves hoursText GONE and distanceText GONE.
                if (store != null) {
                    // read store.storeText
                    androidxDatabindingViewDataBindingSafeUnboxStoreStoreText = store.getStoreText();
                    // read store.hasPhone
                    storeHasPhone = store.hasPhone();
                    // read store.displayName
                    storeDisplayName = store.displayName;
                    // read store.openinghours
                    storeOpeninghours = store.openinghours;
                    // read store.address
                    storeAddress = store.address;
                    // read store.hasWorkingHours()
                    storeHasWorkingHours = store.hasWorkingHours();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(storeHasPhone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(storeHasWorkingHours) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (store.hasPhone) ? (View.VISIBLE) : (View.GONE)
                storeHasPhoneViewVISIBLEViewGO = ((storeHasPhone) ? (View.VISIBLE) : (View.GONE));
                // read (store.hasWorkingHours()) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxStoreHasWorkingHoursViewVISIBLEViewGONE = ((storeHasWorkingHours) ? (View.VISIBLE) : (View.GONE));
            // read the heading string formatted with the store text
            stringFormatHeadingAndroidStringPhoneNumberStoreStoreText = heading.getResources().getString(2131951861, androidxDatabindingViewDataBindingSafeUnboxStoreStoreText);


        }

        // Mask 0xa is the handler bit plus full refresh; a null handler leaves the back button
        // without a listener.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewOnClickListener = (((mCallback == null) ? (mCallback = new StoreClickListener()) : mCallback).setHandler(viewModel));
                }
        }

        // The outer mask 0xb admits store, handler or full-refresh changes, but the inner 0x9 test
        // limits these updates to store or full-refresh passes, so a change to the handler alone
        // skips them.
        if ((dirtyFlags & 0xbL) != 0) {

            if((dirtyFlags & 0x9L) != 0) {

                // The heading text is the resource string formatted with store.getStoreText(),
                // computed in the store block above; the other calls pass the address, displayName
                // and openinghours fields.
                BindingAdapters.getBrandsRowViews(heading, stringFormatHeadingAndroidStringPhoneNumberStoreStoreText);
                BindingAdapters.getBrandsRowViews(addressText, storeAddress);
                BindingAdapters.getBrandsRowViews(phoneText, storeDisplayName);
                // hoursText follows store.hasPhone() and distanceText follows
                // store.hasWorkingHours(), each VISIBLE when true and GONE when false.
                this.hoursText.setVisibility(storeHasPhoneViewVISIBLEViewGO);
                BindingAdapters.getBrandsRowViews(distanceText, storeOpeninghours);
                this.distanceText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStoreHasWorkingHoursViewVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the back button takes the handler's listener here.
            this.backButton.setOnClickListener(viewModelOnClickAndroidViewOnClickListener);
        }
        // Mask 0xc is the title bit 0x4 plus full refresh; the title is handed to priceText
        // through the same adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.getBrandsRowViews(priceText, viewModelTitle);
        }
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Writes the title field declared in the superclass; bit 0x4 limits the next pass to the
        // price text.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class StoreClickListener implements android.view.View.OnClickListener{
        private FittedBrandsFragment value;
        public StoreClickListener setHandler(FittedBrandsFragment value) {
            // Returns null for a null handler, so the back button gets no listener rather than one
            // with nothing to call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked View to the handler; only the back button uses this listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): store.hasPhone is false
        flag 5 (0x20L): store.hasPhone is true
        flag 6 (0x40L): store.hasWorkingHours() is false
        flag 7 (0x80L): store.hasWorkingHours() is true
    flag mapping end*/
}
