/*
 * Binds a Store and two flags, expanded and loading, to a store-details layout. Each setter stores
 * its value, ORs its own dirty bit (store 0x1, loading 0x2, expanded 0x4) and requests a rebind;
 * invalidateAll uses bit 0x8. executeBindings takes and clears the bits under the lock. It reads
 * the store's name, address and opening hours only when the store bit or 0x8 is set, and turns
 * each flag into VISIBLE or GONE only when its own bit or 0x8 is set. It then touches only the
 * views whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

public class StoreDetailsBindingImpl extends StoreDetailBinding8 {
    /**
     * Plain fields with no observation. The views change only when a setter or invalidateAll marks
     * them dirty.
     */
    private boolean mExpanded;
    private boolean mLoading;
    private Store mStore;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to slots 5 to 11. Slots 0 to 4 are the views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363540, 5);
        sViewsWithIds.put(R.id.nestedScroll, 6);
        sViewsWithIds.put(2131362226, 7);
        sViewsWithIds.put(2131363570, 8);
        sViewsWithIds.put(R.id.photoIcon, 9);
        sViewsWithIds.put(2131363575, 10);
        sViewsWithIds.put(2131361955, 11);
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public StoreDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills 12 slots, which the private constructor casts in the order the parent
        // expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StoreDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (NestedScrollView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[10]
        );
        // The tags of the five tag-found views are cleared once they are captured.
        this.headerPanel.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.hoursText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Ids 47, 51 and 117 match the ids each setter passes to notifyPropertyChanged. The casts
        // to boolean unbox, so a null for 47 or 51 throws NullPointerException.
        if (47 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (51 == variableId) {
            setLoading((boolean) variable);
        }
        else if (117 == variableId) {
            setStore((Store) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x8 is part of every mask tested in
            // executeBindings, all three groups are rebound anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setExpanded(final boolean expanded) {
        // The field is set before the bit, and the bind reads the field, so it sees the value even
        // if it runs right after the bit is set.
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLoading(final boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setStore(final Store store) {
        this.mStore = store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs mid-bind queues another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeOpeninghours = null;
        int loadingVisibility = 0;
        java.lang.String storeName = null;
        Store store = mStore;
        java.lang.String storeAddress = null;
        int expandedVisibility = 0;
        boolean loading = mLoading;
        boolean expanded = mExpanded;

        // 0x9 is the store bit or the invalidate bit. With a null store the three strings stay
        // null and are still pushed to the views.
        if ((dirtyFlags & 0x9L) != 0) {
                if (store != null) {
                    // read store.openinghours
                    storeOpeninghours = store.openinghours;
                    // read store.name
                    storeName = store.name;
                    // read store.address
                    storeAddress = store.address;
                }
        }
        // 0xa is the loading bit or invalidate. For example, after setLoading(true) alone the
        // flags are 0x2: 0x2 & 0xa is nonzero, so phoneText becomes VISIBLE, while 0x2 & 0x9 and
        // 0x2 & 0xc are zero, so the texts and hoursText are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= loading ? 0x20L : 0x10L;
                // read loading ? View.VISIBLE : View.GONE
                loadingVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the expanded bit or invalidate. When expanded is false the view is set to GONE,
        // so it takes no layout space.
        if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= expanded ? 0x80L : 0x40L;
                // read expanded ? View.VISIBLE : View.GONE
                expandedVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.nameText, storeAddress);
            BindingAdapters.setText(this.addressText, storeName);
            BindingAdapters.setText(this.phoneText, storeOpeninghours);
        }
        // Visibility is written only when its own mask matched. Otherwise the local still holds 0,
        // which equals VISIBLE and would wrongly show the view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.hoursText.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.phoneText.setVisibility(loadingVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): loading
        flag 2 (0x4L): expanded
        flag 3 (0x8L): null
    flag mapping end*/
}
