/*
 * Binds a layout made of a root FrameLayout and one TextView found by id and handed to the
 * superclass. It has no variables and no observed fields. setVariable returns false for every id,
 * and executeBindings only clears the dirty bits without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameTextBinding extends TextOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362936, 1);
    }
    
    public FrameTextBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, FrameTextBinding.sIncludes, FrameTextBinding.sViewsWithIds));
    }
    
    private FrameTextBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 0 observed fields, consistent with onFieldChange reporting no change.
        super(dataBindingComponent, view, 0, (TextView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // The single bit 1 only marks a pass as pending; executeBindings tests none of the
            // bits.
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
