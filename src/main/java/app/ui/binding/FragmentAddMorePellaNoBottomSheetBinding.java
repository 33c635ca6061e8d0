/*
 * Concrete binding for a bottom sheet with a list, an action button and an empty-state text. The
 * constructor maps the layout's views into four slots, passes slots 1 to 3 to the superclass and
 * schedules a first rebind. setItems stores the dialog, marks bit 0x1 dirty and asks for another
 * rebind. executeBindings later takes and clears the dirty bits under the lock and, when either
 * bit is set, wires the action button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_add_more_brand_packs_bottom_sheet: the root in slot 0, 3 views found
 * by id; the close button's taps go to the dialog.
 */
public class FragmentAddMorePellaNoBottomSheetBinding extends RecyclerListBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is a slot in the array mapBindings returns, and it must match the cast at
        // the same index in the constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bit 0x1 marks the items as changed and 0x2 marks a full invalidate. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddMorePellaNoBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAddMorePellaNoBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 204 is the items variable id. Any other id returns false, so the caller knows this
        // layout has no such variable; an object of the wrong type throws ClassCastException at
        // the cast.
        if (204 == variableId) {
            setItems((app.rennolix.RenneNixListDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable app.rennolix.RenneNixListDialog Items) {
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.rennolix.RenneNixListDialog items = this.mItems;
        // 0x3 covers both bits. After setItems the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // listener is set; after invalidateAll, 0x2 passes too. A null dialog sets a null
        // listener, which removes the earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            actionButton.setOnClickListener(items == null ? null : items::onClick);
        }
    }
}
