/*
 * Concrete binding for a layout whose only mapped view is a root ConstraintLayout. It accepts no
 * variables and binds nothing, so its work is limited to the dirty flag that ViewDataBinding
 * checks before scheduling or running a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ContainerBinding extends ConstraintLayoutBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of size 1. With no includes and no id
        // table, index 0 is the root layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to locate this view, once the reference has been
        // captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1L initial value with 0x1, so hasPendingBindings reports true until the
        // first executeBindings pass clears it.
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
        // No variable id is recognised, so every call reports that nothing was set.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
