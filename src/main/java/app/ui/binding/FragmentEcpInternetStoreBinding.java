/*
 * Binds the internet-store screen layout, whose header is an included layout with its own binding.
 * The constructor registers that header as a child, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to it as well as acting on this binding. setViewModel stores
 * the screen object under variable 40 and marks bit 0x1. executeBindings clears the flags, sends
 * the back button's clicks to the screen, then runs the header's pending bindings.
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
 * Binding for layout/fragment_ecp_internet_store: the root in slot 0, 3 views found by id, 1
 * included layout. No binding expression of this layout is known, so the variables are only
 * stored.
 */
public class FragmentEcpInternetStoreBinding extends RecyclerContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root in slot 0 and lands in slot 1. The 5 slots are the root,
        // the header and the three id views.
        sIncludes.setIncludes(0, new String[] {"ecp_internet_store_header_fittings"}, new int[] {1}, new int[] {R.layout.ecp_internet_store_header_fittings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentEcpInternetStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEcpInternetStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.ui.binding.FittingsHeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Registers the header as a contained binding of this one, so the header's rebind requests
        // go through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 is the view model.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind of this screen also rebinds the header.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header makes this binding report pending even when its own
        // flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted. A value of another type fails at the cast.
        if (40 == variableId) {
            setViewModel((app.store.InternetStoreFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.store.InternetStoreFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings share one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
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
        // The back button's taps go to the screen.
        if (viewModel != null) getRoot().findViewById(R.id.back).setOnClickListener(viewModel::onClick);
        // Runs after the back listener is set, so the header binds last. The back view is looked
        // up from the root on every pass. A null view model leaves any earlier listener in place.
        executeBindingsOn(header);
    }
}
