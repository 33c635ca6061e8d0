/*
 * Binds the lenses list layout. The constructor passes the filter button and the list to the
 * superclass and puts a tap handler on the filter button that forwards to the inherited mFilter.
 * setFilter stores that field, sets bit 0x1 and requests a rebind. executeBindings just clears the
 * bits, so the filter reaches the view only through the tap handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_lenses: the root in slot 0, 2 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class FragmentLensesBinding extends AccountHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLensesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, filterButton and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draledor.acuvue.consumer.ui.views.AccountHistoryFilterButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // mFilter is read at tap time, so taps before setFilter are ignored and a later setFilter
        // takes effect without a rebind.
        filterButton.setOnClickListener(view -> {
            if (mFilter != null) mFilter.onClick(view);
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; it is assigned, not ORed, so it replaces any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 229 is the filter variable; any other id returns false without storing.
        if (229 == variableId) {
            setFilter((app.brandfilter.LensesCatalogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable app.brandfilter.LensesCatalogFragment Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bits only, because no view depends on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
