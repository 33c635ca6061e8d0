/*
 * Binds a dialog button bar onto DialogButtonsBinding. The constructor maps six slots, passes the
 * five views to the parent, clears the tags of the root and all five views, and schedules a first
 * bind. setState stores the TextDialog, sets dirty bit 0x1 and requests a rebind. Each
 * executeBindings reapplies the three button listeners from the current state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.ui.dialogs.TextDialog;

/**
 * Binding for layout/layout_dialog_buttons_binding: the root in slot 0 and the five tagged views in
 * slots 1 to 5. The close, back and confirm buttons pass their taps to the bound dialog's onClick.
 */
public class DialogButtonsBindingImpl2 extends DialogButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    /**
     * Bit 0x1 marks a new state and bit 0x2 a full invalidation. All bits stay set until the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public DialogButtonsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogButtonsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag of every mapped view, not just the root's. A null slot would throw here.
        for (int i = 1; i <= 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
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
            // Returning inside the synchronized block still releases the monitor on exit.
            return mDirtyFlags != 0;
        }
    }

    /** No variable id of this layout is known. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setState(@Nullable TextDialog State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        TextDialog state = mState;
        // A null state sets null listeners, so clearing the dialog detaches all three buttons. The
        // two TextViews get no listener.
        closeButton.setOnClickListener(state == null ? null : state::onClick);
        backButton.setOnClickListener(state == null ? null : state::onClick);
        confirmButton.setOnClickListener(state == null ? null : state::onClick);
    }
}
