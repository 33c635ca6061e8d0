/*
 * Binds the store-map screen's views and one included card layout, and keeps the card's binding in
 * step with its own. The constructor casts the 18 mapped slots into the parent's fields, registers
 * the card as a contained binding and queues a full pass. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to the card, so a rebind here also runs the
 * card's pending bindings. The two variables are stored and flagged, but executeBindings reads
 * neither.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_c2c_choose_store_map: the root in slot 0, 16 views found by id, 1
 * included layout. No binding expression of this layout is known, so the variables are only
 * stored.
 */
public class FragmentC2cChooseStoreMapBinding extends MapSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 18 matches the slot count given to mapBindings; entry 0 says the root holds the
        // card layout, whose binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"store_card_c2c_bottom_sheet_order"}, new int[] {14}, new int[] {R.layout.store_card_c2c_bottom_sheet_order});
        // The progress bar (slot 13) holds its own inflated layout, which is no include of this one.
        sIncludes.setIncludes(13, new String[0], new int[0], new int[0]);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.searchInput, 6);
        sViewsWithIds.put(R.id.addButton, 7);
        sViewsWithIds.put(R.id.locateButton, 8);
        sViewsWithIds.put(R.id.resultsList, 9);
        sViewsWithIds.put(R.id.nearbyList, 10);
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.bottomBar, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.rootLayout, 15);
        sViewsWithIds.put(R.id.statusText, 16);
        sViewsWithIds.put(R.id.statusIcon, 17);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 view state, 0x2 loading, 0x4 full pass; all bits are set until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentC2cChooseStoreMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each slot index in the array is the value given for its id above; slot 14 holds the
        // included binding object rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentC2cChooseStoreMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.yandex.mapkit.mapview.MapView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar) bindings[13]
            , (app.ui.binding.StoreDetailBinding8) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Makes the card's binding report to this one, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The card is invalidated too, so a full pass refreshes both layouts.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 128 takes the fragment as view state; id 45 needs a non-null Boolean, since the cast
        // unboxes it. Any other id returns false and leaves the flags as they are.
        if (128 == variableId) {
            setViewState((app.storelocator.StoreLocatorFragment) variable);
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
    public void setViewState(@Nullable app.storelocator.StoreLocatorFragment ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the same id that setVariable matched, so observers of this binding hear of the
        // change before the rebind is queued.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observed by the card follows the same lifecycle as
        // this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the card's pending bindings within this pass; no view of this layout is written
        // here.
        executeBindingsOn(toolbar);
    }
}
