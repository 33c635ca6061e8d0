/*
 * Binds a next-purchase reminder dialog layout to two variables: a NextPurchaseReminderFragment
 * and a title string. Each setter stores its value, sets its own dirty bit (0x1 for the dialog,
 * 0x2 for the title) and asks for a rebind, while invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits, then refreshes the button listeners and the title text only when
 * their own bit or the full-pass bit is set.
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
 * Binding for layout/fragment_dialog_next_purchase_reminder: the root in slot 0, 8 views found by
 * id. The later, set and close buttons report to the dialog's onClick; the title shows mTitle.
 */
public class FragmentDialogNextPurchaseReminderBinding extends ConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonNegative, 1);
        sViewsWithIds.put(R.id.buttonPositive, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.layoutButtons, 4);
        sViewsWithIds.put(R.id.messageText, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDialogNextPurchaseReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and eight id-mapped views at 1–8, passed to the
        // ConfirmDialogBinding constructor in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDialogNextPurchaseReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-pass bit, included in both masks in executeBindings.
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
        // Id 40 is the dialog and 12 is the title; any other id returns false.
        if (40 == variableId) {
            setDialog((com.draledor.acuvue.consumer.ui.dialogs.NextPurchaseReminderFragment) variable);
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
    public void setDialog(@Nullable com.draledor.acuvue.consumer.ui.dialogs.NextPurchaseReminderFragment Dialog) {
        // Kept in the field and read by executeBindings on the next pass, not applied to the views
        // here.
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // A title set several times before a pass is written to the view once, with the last
        // value.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so setter calls are the only source of dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the setters' lock keeps a bit that is set during a pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draledor.acuvue.consumer.ui.dialogs.NextPurchaseReminderFragment dialog = this.mDialog;
        // 0x5: the dialog or a full pass. Later, set and close go to its onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null dialog leaves all three buttons without a listener; otherwise they share one
            // method-reference listener.
            View.OnClickListener listener = dialog == null ? null : dialog::onClick;
            this.buttonNegative.setOnClickListener(listener);
            this.buttonPositive.setOnClickListener(listener);
            this.buttonClose.setOnClickListener(listener);
        }
        // 0x6: the title or a full pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: if only setTitle ran, the flags are 0x2. Then 0x2 & 0x5 is zero, so the
            // listeners are left alone, and 0x2 & 0x6 is nonzero, so titleText is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
    }
}
