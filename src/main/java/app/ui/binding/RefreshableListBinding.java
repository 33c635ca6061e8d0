/*
 * Holds the views of a pull-to-refresh list layout: a root ConstraintLayout, a SwipeRefreshLayout,
 * a RecyclerView and a placeholder image. It binds no variables, so its binding pass only clears
 * the dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.draledor.acuvue.consumer.R;

public class RefreshableListBinding extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are reached by id; only slot 0, the root, is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(2131362520, 2);
        sViewsWithIds.put(R.id.placeholder, 3);
    }

    public RefreshableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the full-refresh bit set, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
        // Always false, because the layout declares no variables; a caller learns from this that
        // the id it passed is not used here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // Clearing the mask is the whole pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
