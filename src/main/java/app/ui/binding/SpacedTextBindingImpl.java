/*
 * Builds the binding for a row of two texts set between spaces, passing the four mapped child
 * views to the SpacedTextBinding base. No variable is bound, so the dirty flag only records
 * whether a rebind is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/layout_spaced_text_binding: the root LinearLayout in slot 0, the two spaces and
 * two texts in slots 1 to 4; no variables are bound (the suggestion row sets its texts from code).
 */
public class SpacedTextBindingImpl extends SpacedTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public SpacedTextBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Five slots: the LinearLayout root at 0 and the two Space and two TextView children at 1
        // to 4, found by their layout tags because no ids are registered.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SpacedTextBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (Space)array[1], (TextView)array[2], (TextView)array[3], (Space)array[4]);
        // Assigned after the super call, so the flag holds every bit until invalidateAll below
        // sets it to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        // Clears the tags of all four children as well as the root's, since each one was tagged
        // for mapBindings to find.
        for (int i = 1; i <= 4; i++) {
            ((View)array[i]).setTag((Object)null);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
