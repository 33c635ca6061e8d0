/*
 * Binds a layout with a RecyclerView, a title and a status view, but with no variables or
 * expressions. setVariable rejects every id and executeBindings only clears the dirty flags. What
 * this binding provides is the view references that mapBindings finds, plus the binding stored on
 * the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;

public class RecyclerEmptyBinding extends RecyclerFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        // These three views are found by id into slots 1 to 3. mapBindings is asked for 4 slots.
        viewsIdMap.put(R.id.txtViewTitle, 1);
        viewsIdMap.put(R.id.txtViewStatus, 2);
        viewsIdMap.put(R.id.recAccountItems, 3);
    }

    /**
     * The root layout in slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;


    public RecyclerEmptyBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewsIdMap));
    }

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs applying. Clearing the flags makes hasPendingBindings return false after
        // the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
