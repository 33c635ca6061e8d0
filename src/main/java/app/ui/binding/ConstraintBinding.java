/*
 * Binds a layout that has no data variables and one mapped child ConstraintLayout. The public
 * constructor resolves the views into a two-slot array, and the private one passes slot 1 to the
 * superclass and keeps slot 0 as the root. A single dirty bit tracks pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it, since no view depends on
 * data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ConstraintBinding extends ActivityWarmUpBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to slot 1, the slot the private constructor casts to the ConstraintLayout
     * handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362595, 1);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true before invalidateAll
     * narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
