/*
 * Concrete binding for a layout whose only mapped view is a root ConstraintLayout, with no
 * variables and no observed fields. A dirty-flag word tracks whether a binding pass is pending:
 * invalidateAll sets it, and executeBindings clears it without touching any view, since there is
 * nothing to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintBinding2 extends ConstraintLayoutBinding  {

    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bit 0: full rebind requested

    private long dirtyFlags = -1;
    public ConstraintBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, which holds the root ConstraintLayout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConstraintBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
        );
        // Clears the tag that lets mapBindings locate the view, now that the view is held in a
        // field.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings resets the flags to
            // zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int localFieldId2) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that hasPendingBindings uses, so callers never see
        // a half-finished pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
