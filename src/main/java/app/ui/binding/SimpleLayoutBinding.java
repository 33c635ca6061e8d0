/*
 * Concrete data binding for a layout whose only collected view is the root ConstraintLayout. It
 * has no variables, so setVariable rejects every id and executeBindings only clears the pending
 * flag. The flag still makes the runtime see one pending pass after construction, as it does for
 * bindings that have work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends BaseSimpleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayout = null;
    /**
     * Null because the single view is found by its binding tag, so no id lookup is needed.
     */
    private static final SparseIntArray viewIdMap = null;
    /**
     * Bit 1, set by invalidateAll, is the only value ever assigned besides 0; the initial -1 also
     * reads as pending.
     */
    private long dirtyFlags = -1L;

    public SimpleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the root layout is the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includeLayout, viewIdMap));
    }

    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        // The binding tag is only needed to collect the view, so it is cleared once the root is
        // held.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, even ids that other bindings accept.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock turns hasPendingBindings false; there are no views
            // to write.
            this.dirtyFlags = 0L;
        }
    }
}
