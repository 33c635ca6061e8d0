/*
 * Binds a layout whose root ConstraintLayout holds one ConstraintLayout reached by id, with no
 * variables at all. The usual binding cycle still runs: invalidateAll sets a bit so a pass is
 * pending, and executeBindings only clears that bit because there is nothing to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleConstraintBinding extends ConstraintLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The single id-mapped view gets slot 1 and the root takes slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(2131361883, 1);
    }

    private final ConstraintLayout rootLayout;

    public SimpleConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SimpleConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as its one view; slot 0, the root, stays in this class.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit marks a pass as pending so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
