/*
 * Binds a check box to two variables, a checked state and a title. setVariable routes id 45 to
 * setChecked and id 12 to setTitle; each setter stores its value, sets its own dirty bit (0x1 for
 * checked, 0x2 for title), notifies listeners and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then applies only the steps whose bits are set, through
 * CheckBindingAdapter and TextBindingAdapter.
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
 * Binding for layout/map_checkable_item: the root in slot 0, 1 view found by id. The check box
 * shows checked and takes title as its text.
 */
public class MapCheckableItemBinding extends ItemCheckableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the check box and slot 0 the root, so mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.checkBox, 1);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public MapCheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MapCheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A bit of its own, above the two setter bits 0x1 and 0x2, that both masks in
            // executeBindings include.
            mDirtyFlags = 0x4L;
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
        if (45 == variableId) {
            // The value for id 45 must be a non-null Boolean because the cast unboxes it, so null
            // throws NullPointerException; a non-String value for id 12 fails with
            // ClassCastException.
            setChecked((boolean) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a setter called while views are
            // being updated sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is the full rebind: both steps run.
        if ((dirtyFlags & 0x5L) != 0) {
            adapters.CheckBindingAdapter.setChecked(this.checkBox, mChecked);
        }
        // Example: after only setTitle the flags are 0x2; 0x2 & 0x5 is 0, so the checked step is
        // skipped, and 0x2 & 0x6 is 0x2, so the title is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            adapters.TextBindingAdapter.setText(this.checkBox, mTitle);
        }
    }
}
