/*
 * Binds a ConstraintLayout root holding a single RecyclerView, found by id into slot 1 and handed
 * to the superclass. No variables or observed fields exist. setVariable refuses every id, and
 * executeBindings just resets the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding8 extends RecyclerListBinding7 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362764, 1);
    }
    
    public RecyclerListBinding8(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, RecyclerListBinding8.sIncludes, RecyclerListBinding8.sViewsWithIds));
    }
    
    private RecyclerListBinding8(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 0 observed fields, matching onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (RecyclerView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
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
            // Bit 1 only marks a pass as pending until executeBindings resets it.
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
