/*
 * Binds a selector row: a root LinearLayout that is also firstLayout, an ImageButton, a second
 * LinearLayout and two labels found by id. It declares no variables and observes no fields.
 * setVariable returns false for every id, and executeBindings only clears the pending bit, so the
 * views are just exposed through the superclass fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public class ItemSelectorBinding extends LinearLayoutsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id in the map sends its view to the given slot, 1 to 4, of the array mapBindings
        // returns; slot 0 is the root.
        ItemSelectorBinding.sViewsWithIds.put(2131362188, 1);
        ItemSelectorBinding.sViewsWithIds.put(2131362226, 2);
        ItemSelectorBinding.sViewsWithIds.put(R.id.subtitleLabel, 3);
        ItemSelectorBinding.sViewsWithIds.put(R.id.titleLabel, 4);
    }
    
    public ItemSelectorBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, ItemSelectorBinding.sIncludes, ItemSelectorBinding.sViewsWithIds));
    }
    
    private ItemSelectorBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The labels are passed slot 4 before slot 3, so the superclass parameter order, not slot
        // order, decides which label is which.
        super(dataBindingComponent, view, 0, (LinearLayout)array[0], (ImageButton)array[1], (LinearLayout)array[2], (TextView)array[4], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the root, which is the same view passed as
        // firstLayout.
        this.firstLayout.setTag((Object)null);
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
            // Bit 1 only makes hasPendingBindings true until the next executeBindings clears it.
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
