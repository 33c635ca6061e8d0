/*
 * Binds a layout that has no data-binding variables. The constructor maps the inflated view tree
 * into five view slots and hands them to the parent. The dirty-flag methods still run the usual
 * invalidate, schedule and execute cycle, but executeBindings has nothing to set. Callers reach
 * the views through the parent's fields, and setVariable rejects every id.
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

public class ButtonRowBinding3 extends ToolbarBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 4 of the array that mapBindings fills; slot 0 is not listed,
        // so it is located through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362188, 1);
        sViewsWithIds.put(2131362226, 2);
        sViewsWithIds.put(R.id.subtitleLabel, 3);
        sViewsWithIds.put(R.id.titleLabel, 4);
    }

    private long mDirtyFlags;

    public ButtonRowBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonRowBinding3(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (LinearLayout) bindings[0]
                , (ImageButton) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );

        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with its single bit.
        this.mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings read to locate this view.
        this.container.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and hasPendingBindings reports true until executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
