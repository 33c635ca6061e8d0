/*
 * Binds a layout with a title, a list and an included child layout, and keeps the child in step
 * with it. The id table gives the title slot 1 and the list slot 2, the include table puts the
 * child binding in slot 3, and the constructor registers that child as contained.
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to the child after
 * handling this binding, so parent and included layout are checked, rebound and observed together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/my_points_bonus_pack: the root in slot 0, the title and list found by id,
 * and the included my_points_bonus_pack_empty in slot 3.
 */
public class MyPointsBonusPackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 4 to match the slot count passed to mapBindings; index 0 in setIncludes makes the
        // root the parent of the include, and slot 3 receives the child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"my_points_bonus_pack_empty"}, new int[]{3}, new int[]{R.layout.my_points_bonus_pack_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.freepacksTitle, 1);
        sViewsWithIds.put(R.id.freepacksList, 2);
    }

    @NonNull
    public final TextView freepacksTitle;
    @NonNull
    public final RecyclerView freepacksList;
    @NonNull
    public final ImageCardBinding noFittingsPlaceholder;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public MyPointsBonusPackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyPointsBonusPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.freepacksTitle = (TextView) bindings[1];
        this.freepacksList = (RecyclerView) bindings[2];
        this.noFittingsPlaceholder = (ImageCardBinding) bindings[3];
        // Registering the child routes its rebind requests through this binding, so it is bound as
        // part of the parent's pass.
        setContainedBinding(this.noFittingsPlaceholder);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flag is clear, the answer comes from the child, so a dirty
        // included layout still counts as pending.
        return noFittingsPlaceholder.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The child is bound in the same pass, after this binding's flag is cleared.
        executeBindingsOn(noFittingsPlaceholder);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this binding.
        noFittingsPlaceholder.setLifecycleOwner(lifecycleOwner);
    }
}
