/*
 * Binds a notification category list: a refreshable RecyclerView and a retry button, with a header
 * layout included at the root. The included header's binding is linked to this one. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the header, so it rebinds whenever
 * the list binding does. The list binding has no variables of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_notification_center_category: the root in slot 0, 4 views found by
 * id, 1 included layout.
 */
public class FragmentNotificationCenterCategoryBinding extends RefreshListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include's parent is slot 0, the root itself, and its binding takes slot 1, so the
        // id-mapped views start at 2.
        sIncludes.setIncludes(0, new String[] { "notification_center_header" }, new int[] { 1 }, new int[] { R.layout.notification_center_header });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.retryButton, 4);
        sViewsWithIds.put(R.id.refresh, 5);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentNotificationCenterCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationCenterCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header binding from slot 1 is cast to ListItemBinding; a binding of another type at
        // that slot would fail the cast.
        super(bindingComponent, root, 0
            , (app.ui.binding.ListItemBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Runs after super has received the header, and lets this binding drive the header's
        // rebinds.
        setContainedBinding(this.header);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work keeps this true even when this binding's own flag is clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables of its own, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only real work in the pass is to flush the included header's bindings.
        executeBindingsOn(header);
    }
}
