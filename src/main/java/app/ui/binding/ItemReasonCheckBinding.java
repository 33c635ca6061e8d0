/*
 * Keeps one checked flag for a card holding a check box and a text view, and copies that flag into
 * the check box on the next rebind. setChecked stores the flag, raises bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock
 * and, if either bit is set, sets the box's checked state. The flag is reached only through
 * getChecked and setChecked, since setVariable accepts no id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/item_reason_check, one tickable cancellation reason: the card (the root) and
 * 2 more views found by id. checked is shown by the check box.
 */
public class ItemReasonCheckBinding extends ViewDataBinding {

    private long mDirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView textView;

    private boolean checked;

    public ItemReasonCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemReasonCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself is used as the card, so the layout's root must be a CardView or this
        // cast throws ClassCastException.
        this.cardView = (CardView) root;
        this.checkBox = (CheckBox) bindings[1];
        this.textView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemReasonCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so a given parent still supplies layout params, then adds
        // the view by hand only when attachToRoot is true and a parent exists; with a null root,
        // attachToRoot has no effect.
        View view = inflater.inflate(R.layout.item_reason_check, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The binding is built on the finished view using the default component from
        // DataBindingUtil.
        return new ItemReasonCheckBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // The new value reaches the check box only when executeBindings runs, not during this
        // call.
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notice is sent; only the rebind is scheduled.
        requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both setChecked (0x1) and invalidateAll (0x2). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the box receives the initial
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            checkBox.setChecked(checked);
        }
    }
}
