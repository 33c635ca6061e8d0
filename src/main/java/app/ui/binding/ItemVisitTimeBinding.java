/*
 * Drives a list row's selected state: on each rebind, one boolean is copied into both the row
 * container's selected state and its check box. setSelected stores the value, raises bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2, and the constructor calls it so the first rebind
 * applies the initial false. The title view is exposed to callers and is not written here.
 * setVariable accepts no id, so the state changes only through setSelected.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/item_visit_time, one option of the visit-time list: the root (container) in
 * slot 0 and 2 views found by id. The selected variable checks the box and selects the row.
 */
public class ItemVisitTimeBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    public final View container;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView title;

    /**
     * Read by executeBindings on each rebind; only setSelected changes it in this class.
     */
    protected boolean mSelected;
    private long mDirtyFlags = -1L;

    public ItemVisitTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemVisitTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The container is the root taken from slot 0; its plain tag is cleared before setRootTag
        // links this binding to it.
        this.container = (View) bindings[0];
        this.container.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemVisitTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated detached and then added by hand only when attachToRoot is true and a parent
        // exists, so a null root just yields an unattached row.
        View view = inflater.inflate(R.layout.item_visit_time, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ItemVisitTimeBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // No property change is announced; the new state reaches the views only when
        // executeBindings runs.
        super.requestRebind();
    }

    public boolean getSelected() {
        return mSelected;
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
            return mDirtyFlags != 0;
        }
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
        // The flags are cleared but not tested, so every rebind writes the current value to both
        // views, whichever bit caused it; mSelected is read after the lock is released.
        boolean selected = mSelected;
        container.setSelected(selected);
        // Both views get the same value, so the box is checked exactly when the row is selected.
        checkBox.setChecked(selected);
    }
}
