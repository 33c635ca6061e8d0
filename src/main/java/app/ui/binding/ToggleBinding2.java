/*
 * Binds a layout whose LinearLayout root holds one ToggleButton, which is passed up to
 * ToggleBinding; the binding has no bound variables. setVariable rejects every id and
 * executeBindings only clears the dirty flags. Its only effect is therefore to track whether a
 * rebind is pending: invalidateAll sets bit 0x01 and a binding pass resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;

public class ToggleBinding2 extends ToggleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toggle is looked up by id, into slot 1, and slot 0 is taken as the root layout.
        sViewsWithIds.put(2131363626, 1);
    }

    private long mDirtyFlags;

    private final LinearLayout rootLayout;

    public ToggleBinding2(DataBindingComponent component, View view) {
        // mapBindings returns two slots: index 0 becomes rootLayout and index 1 the ToggleButton.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ToggleBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                ((ToggleButton) bindings[1]));
        mDirtyFlags = -1;
        rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves flag 0x01 set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout has no variable ids.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
