/*
 * Binds a list row with a button: a root LinearLayout that is also firstLayout, an ImageButton, a
 * second LinearLayout and two labels located by id, all passed to ListItemButtonBinding. With no
 * variables and no observed fields, setVariable answers false for every id and executeBindings
 * does nothing but clear the dirty bits.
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

public class ItemSelectorListBinding extends ListItemButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids route the button, the inner layout and both labels into slots 1 to 4.
        ItemSelectorListBinding.sViewsWithIds.put(2131362188, 1);
        ItemSelectorListBinding.sViewsWithIds.put(2131362226, 2);
        ItemSelectorListBinding.sViewsWithIds.put(R.id.subtitleLabel, 3);
        ItemSelectorListBinding.sViewsWithIds.put(R.id.titleLabel, 4);
    }
    
    public ItemSelectorListBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 5 slots: the root at 0 plus four views from the id map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, ItemSelectorListBinding.sIncludes, ItemSelectorListBinding.sViewsWithIds));
    }
    
    private ItemSelectorListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow the superclass constructor order, so slot 4 (titleLabel) comes before
        // slot 3 (subtitleLabel).
        super(dataBindingComponent, view, 0, (LinearLayout)array[0], (ImageButton)array[1], (LinearLayout)array[2], (TextView)array[4], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the root, here the same view as firstLayout.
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
            // Bit 1 is only a pending marker; no mask in executeBindings tests it.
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
