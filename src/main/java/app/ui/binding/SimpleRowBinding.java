/*
 * Holds references to a row layout's views without binding any values: no variables are accepted,
 * and executeBindings only clears the pending flag. Construction maps the views, clears one view's
 * tag and marks everything dirty.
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

public class SimpleRowBinding extends HeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four id-only views fill slots 1 to 4 of the five-slot bindings array; slot 0 holds the
        // root.
        sViewsWithIds.put(2131362188, 1);
        sViewsWithIds.put(2131362226, 2);
        sViewsWithIds.put(R.id.subtitleLabel, 3);
        sViewsWithIds.put(R.id.titleLabel, 4);
    }
    // bit set of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    public SimpleRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimpleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this binding, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass just clears the flags so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
