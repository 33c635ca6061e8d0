/*
 * Binds a store screen that holds a map, lists, search views and two included header layouts to a
 * click handler and a loading flag. The loading flag chooses which included header is shown, and
 * the handler becomes the click listener of three views. Both included bindings are kept in step:
 * invalidation, the lifecycle owner, the pending check and execution are all passed on to them.
 * Setters set a dirty bit and request a rebind; executeBindings applies only the changes whose
 * bits are set and then runs the included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.yandex.mapkit.mapview.MapView;

import app.store.StoreMapFragment;

public class InternetStoreBinding extends StoreMainBinding {
    /**
     * The value last given to setLoading; it reaches the views only when bit 0x8 or the
     * full-refresh bit is set.
     */
    private boolean mLoading;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4, the content container, holds two included layouts whose bindings land in slots 5
        // and 6; the 28 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(4
                , new String[]{"ecp_internet_store_header_fittings", "ecp_internet_store_header_no_fittings"}
                , new int[]{5, 6}
                , new int[]{R.layout.ecp_internet_store_header_fittings, R.layout.ecp_internet_store_header_no_fittings});
        // Slots 7 to 27 are views reached by id, while slots 0 to 4 are the root and the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363643, 7);
        sViewsWithIds.put(2131363627, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.bottomSheet, 10);
        sViewsWithIds.put(2131362263, 11);
        sViewsWithIds.put(R.id.overlay, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(2131363649, 14);
        sViewsWithIds.put(R.id.searchView, 15);
        sViewsWithIds.put(R.id.menuList, 16);
        sViewsWithIds.put(2131362804, 17);
        sViewsWithIds.put(R.id.secondarySearchView, 18);
        sViewsWithIds.put(R.id.logoView, 19);
        sViewsWithIds.put(R.id.resultsList, 20);
        sViewsWithIds.put(2131362416, 21);
        sViewsWithIds.put(2131362461, 22);
        sViewsWithIds.put(2131362702, 23);
        sViewsWithIds.put(R.id.mapLayout, 24);
        sViewsWithIds.put(R.id.storeList, 25);
        sViewsWithIds.put(R.id.primaryFab, 26);
        sViewsWithIds.put(R.id.secondaryFab, 27);
    }

    /**
     * Created on first use and re-pointed at the current view model on each rebind.
     */
    @Nullable
    private ActionClickListener clickListener;

    public InternetStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private InternetStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, as onFieldChange shows: slot 0 is the included binding in
        // bindings[5], and slot 1 is the one in bindings[6].
        super(bindingComponent, root, 2
                , (FittingsHeaderBinding) bindings[5]
                , (TextButtonImageBinding) bindings[6]
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[22]
                , (SearchView) bindings[15]
                , (SearchView) bindings[18]
                , (FloatingActionButton) bindings[26]
                , (FloatingActionButton) bindings[27]
                , (FrameLayout) bindings[4]
                , (RecyclerView) bindings[25]
                , (CardView) bindings[23]
                , (ConstraintLayout) bindings[24]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[16]
                , (MapView) bindings[9]
                , (LinearLayout) bindings[17]
                , (ImageButton) bindings[1]
                , (TabLayout) bindings[13]
                , (FrameLayout) bindings[12]
                , (TextView) bindings[8]
                , (Toolbar) bindings[7]
                , (Barrier) bindings[14]
                , (ImageView) bindings[19]
        );
        // Makes this binding the container of each included binding, so a rebind that the child
        // requests is scheduled here and then run at the end of executeBindings.
        setContainedBinding(this.bottomPanel);
        setContainedBinding(this.toolbarPanel);
        this.filterButton.setTag(null);
        this.menuList.setTag(null);
        this.storeList.setTag(null);
        this.contentContainer.setTag(null);
        this.locateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also counts the included bindings, because their views are bound as part of this
        // binding's pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomPanel.hasPendingBindings()) {
            return true;
        }
        if (toolbarPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 40 and 45 are accepted, and the value must match the setter's type; a null for
        // 45 throws on unboxing. Any other id returns false.
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((StoreMapFragment) variable);
        }
        else if (45 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit 0x10 and invalidates both included bindings, so the next
        // pass rebinds everything at both levels.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        bottomPanel.invalidateAll();
        toolbarPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Marks bit 0x1 when the included binding in slot 0 reports a whole-object change (fieldId 0);
     * any other fieldId returns false.
     */
    private boolean onChangeHeaderFittings(FittingsHeaderBinding HeaderFittings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as above for the included binding in slot 1, marking bit 0x2.
     */
    private boolean onChangeHeaderNoFittings(TextButtonImageBinding HeaderNoFittings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderFittings((FittingsHeaderBinding) object, fieldId);
            case 1:
                return onChangeHeaderNoFittings((TextButtonImageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreMapFragment ViewModel) {
        // Bit 0x4 refreshes only the three click listeners.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so any LiveData they observe follows the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        bottomPanel.setLifecycleOwner(lifecycleOwner);
        toolbarPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one consistent set of
        // values.
        StoreMapFragment viewModel = this.viewModel;
        boolean loading = mLoading;
        int constraintSetGone = 0;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        int ConstraintSetVisible = 0;

        // 0x14 is viewModel (0x4) plus full refresh (0x10). A null viewModel leaves the listener
        // null, so the three views below have their click listeners removed.
        if ((dirtyFlags & 0x14L) != 0) {


            if (viewModel != null) {
                // read viewModel::onClick
                if (clickListener == null) {
                    clickListener = new ActionClickListener();
                }
                viewModelOnClickAndroidViewViewOnClickListener = clickListener.withHandler(viewModel);
            }
        }
        // 0x18 is loading (0x8) plus full refresh. If loading is true, the fittings header (toolbarPanel) becomes
        // VISIBLE (0) and the no-fittings one (bottomPanel) becomes GONE (8). If it is false, this is reversed, so
        // only one header shows at a time.
        if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= loading ? 320L : 160L;

                // read loading ? View.VISIBLE : View.GONE
                ConstraintSetVisible = ((loading) ? (0) : (8));
                // read loading ? View.GONE : View.VISIBLE
                constraintSetGone = ((loading) ? (8) : (0));
        }
        // Sets the visibility on each included layout's root view, so a header is shown or hidden
        // as a whole.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarPanel.getRoot().setVisibility(ConstraintSetVisible);
            this.bottomPanel.getRoot().setVisibility(constraintSetGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // filterButton, storeList and locateButton share one listener, which forwards each
            // click to viewModel.onClick with the clicked view.
            this.filterButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.storeList.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.locateButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs after this binding's own updates, so the included layouts bind after their
        // visibility has been set in this pass.
        ViewDataBinding.executeBindingsOn(this.bottomPanel);
        ViewDataBinding.executeBindingsOn(this.toolbarPanel);
    }

    @Override
    public void setLoading(boolean Loading) {
        // Example: setLoading(true) sets bit 0x8. The next pass finds 0x8 & 0x18 nonzero and swaps
        // the visibility of the two headers, but leaves the click listeners alone because 0x8 &
        // 0x14 is 0.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    // Listener Stub Implementations

    public static class ActionClickListener implements android.view.View.OnClickListener {
        private StoreMapFragment value;

        public ActionClickListener withHandler(StoreMapFragment value) {
            this.value = value;
            // A null handler gives a null listener, so the views end up with no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): headerFittings
        flag 1 (0x2L): headerNoFittings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): loading
        flag 4 (0x10L): null
    flag mapping end*/
}
