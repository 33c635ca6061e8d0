/*
 * Binds the products screen: a pager with tabs, a confirm button and an included no-fittings
 * sheet, with two variables, locked and a ProductsFragment. Bit 0x1 tracks locked, 0x2 the
 * fragment and 0x4 a full invalidation. executeBindings uses mask 0x5 to set the button's enabled
 * state from locked, and mask 0x6 to point the button's and the sheet root's clicks at the
 * fragment's onClick. The included binding is invalidated, checked, given the lifecycle owner and
 * executed along with this one.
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
 * Binding for layout/fragment_my_products: the root in slot 0, 6 views found by id, 1 included
 * layout; the order button's and the included sheet's taps go to the screen. The order button takes
 * a tap only while locked says the account's lenses come from a fitting.
 */
public class FragmentMyProductsBinding extends PagerTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The sheet is included under the container in slot 6, and its binding takes slot 7, the
        // last of the 8 slots.
        sIncludes.setIncludes(6, new String[] {"fragment_no_fittings_info"}, new int[] {7}, new int[] {R.layout.fragment_no_fittings_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMyProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMyProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (app.ui.binding.HeaderBinding) bindings[7]
            );
        // The included sheet's HeaderBinding is held in the parent's toolbar field; linking it
        // lets this binding drive its rebinds.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (235 == variableId) {
            // The cast to boolean unboxes, so the object must be a non-null Boolean; null throws
            // NullPointerException and another type throws ClassCastException.
            setLocked((boolean) variable);
        }
        else if (40 == variableId) {
            // Any id other than 235 and 40 falls through and returns false.
            setViewModel((app.orders.ui.ProductsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocked(boolean Locked) {
        this.mLocked = Locked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.orders.ui.ProductsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.orders.ui.ProductsFragment viewModel = this.mViewModel;
        // Example: setLocked(true) alone leaves 0x1, which passes 0x5 but not 0x6, so only the
        // enabled state is rebound; a full invalidation (0x4) passes both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            confirmButton.setEnabled(mLocked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener instance serves both views, and a null fragment removes both listeners.
            View.OnClickListener click = viewModel == null ? null : viewModel::onClick;
            confirmButton.setOnClickListener(click);
            toolbar.getRoot().setOnClickListener(click);
        }
        // The sheet's pending bindings run after its root listener has been set.
        executeBindingsOn(toolbar);
    }
}
