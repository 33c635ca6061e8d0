/*
 * Binds a pack-size list sheet and makes the dialog set as viewModel handle the back button's
 * taps. setViewModel stores the dialog and flags bit 0x1. The next pass sets the dialog as the
 * click listener when that bit or the full-pass bit 0x2 is set.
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
 * Binding for layout/fragment_c2c_pack_size_list: the root in slot 0, 3 views found by id. The
 * sheet (viewModel) gets the clicks of its close button.
 */
public class FragmentC2cPackSizeListBinding extends RecyclerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x2, so the first pass
     * still runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentC2cPackSizeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three ids above, cast in the same order in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentC2cPackSizeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 40 is accepted; any other id returns false and nothing is marked dirty.
        if (40 == variableId) {
            setViewModel((app.rennenix.ui.RenneNixDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.rennenix.ui.RenneNixDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // Calls the parent's requestRebind, which schedules executeBindings instead of running it
        // at once.
        super.requestRebind();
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
        app.rennenix.ui.RenneNixDialog viewModel = this.viewModel;
        // Example: after setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the button
        // gets the dialog; a null dialog sets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The dialog is passed as the listener itself, so its type implements
            // View.OnClickListener.
            this.backButton.setOnClickListener(viewModel);
        }
    }
}
