/*
 * Binds an expiration-reminder dialog layout to one variable, an ExpirationReminderDialog.
 * setDialogModel stores it, sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2 for a
 * full pass. The next executeBindings clears the bits and, if either bit was set, rewires both
 * buttons from the current dialog.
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
 * Binding for layout/fragment_dialog_expiration_reminder: the root in slot 0, 9 views found by id;
 * the close and renew buttons' taps go to the dialog.
 */
public class FragmentDialogExpirationReminderBinding extends ScrollDialogBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.messageText, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.confirmButton, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.bottomGuideline, 9);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDialogExpirationReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDialogExpirationReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit, and executeBindings' mask 0x3 includes it.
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
        // Only id 40 is accepted; other ids return false, and a value of another type throws
        // ClassCastException.
        if (40 == variableId) {
            setDialogModel((com.draledor.acuvue.consumer.ui.dialogs.ExpirationReminderDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable com.draledor.acuvue.consumer.ui.dialogs.ExpirationReminderDialog DialogModel) {
        // Stored before the bit is set, so the pass that follows reads this value.
        this.dialogModel = DialogModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so only setDialogModel marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock the setter uses, so a bit set during a pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draledor.acuvue.consumer.ui.dialogs.ExpirationReminderDialog dialogModel = this.dialogModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves both buttons, so taps from both reach the same onClick with the
            // tapped view as the argument. A null dialog removes both listeners.
            View.OnClickListener click = dialogModel == null ? null : dialogModel::onClick;
            closeButton.setOnClickListener(click);
            confirmButton.setOnClickListener(click);
        }
    }
}
