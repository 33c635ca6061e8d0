/*
 * Concrete binding for a layout whose views are all mapped by id and which has no bindable
 * variables. setVariable refuses every id, onFieldChange tracks nothing, and executeBindings only
 * clears the dirty flag. The binding therefore just supplies the view references to the base
 * class. invalidateAll and hasPendingBindings keep the usual lock-guarded dirty-flag protocol.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusCardBinding extends StatusCardBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids fill slots 1 to 7 of the eight-slot array that mapBindings builds. Slot 0 is
        // the root.
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.cardView, 1);
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.deleteIcon, 2);
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.leftIcon, 3);
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.rightIcon, 4);
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.circleView, 5);
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.progressView, 6);
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.statusView, 7);
    }
    // views
    private final ConstraintLayout mRoot;

    public StatusCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped slots to the base in the order its constructor expects, which is not
        // slot order. Slot 5 goes first and slot 1 fourth, for example.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Only the root had a tag to clear. The other views were found by id.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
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
        // No variables exist, so any variableId is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so a rebind is pending until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flag is enough for hasPendingBindings to report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
