/*
 * Concrete binding for a card layout with no bindable variables. The constructor maps ten views, 0
 * for the root LinearLayout and 1 to 9 through the id table, and hands nine of them to
 * CardLayoutBinding. Each call to setVariable returns false, and executeBindings only clears the
 * dirty mask. hasPendingBindings is therefore true only between an invalidateAll and the next bind
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public class GridItemBinding extends CardLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Each entry maps a view id to its slot in the bindings array that mapBindings fills. Slot 0,
     * the root, needs no entry.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131362125, 1);
        viewsWithIds.put(R.id.valueView, 2);
        viewsWithIds.put(2131363651, 3);
        viewsWithIds.put(2131362654, 4);
        viewsWithIds.put(2131363038, 5);
        viewsWithIds.put(2131361955, 6);
        viewsWithIds.put(R.id.formLayout, 7);
        viewsWithIds.put(2131362339, 8);
        viewsWithIds.put(2131362345, 9);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll. No setter ever adds other
     * bits.
     */
    private long mDirtyFlags = -1L;

    public GridItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private GridItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots reach the superclass out of order: 6, 1, 8, 7, 9, 4, 2, 5, 3. Changing a table
        // value means changing the matching cast and position here.
        super(bindingComponent, root, 0, (ImageView) bindings[6],
              (CardView) bindings[1], (View) bindings[8],
              (LinearLayout) bindings[7], (TextView) bindings[9],
              (ImageView) bindings[4], (TextView) bindings[2],
              (TextView) bindings[5], (Space) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id, including a valid one from a sibling binding, is
        // reported as not set.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is drawn here. Clearing the mask is what makes hasPendingBindings return
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
}
