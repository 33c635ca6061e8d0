/*
 * Wires a ScreenPopupDialog's click handling onto a close button and an action button.
 * setDialogState, also reached through setVariable with id 40, stores the dialog, sets dirty bit 0
 * and asks for a rebind. executeBindings then snapshots and clears the flags under the lock. If
 * bit 0 or bit 1 is set, it installs one shared ClickForwarder on both buttons. The forwarder is
 * created once and only retargeted afterwards; with no dialog, both buttons get a null listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.ScreenPopupDialog;

public class DialogButtonsBindingImpl extends DialogBinding4  {
    /**
     * Read once per executeBindings pass and written only through setDialogState.
     */
    private ScreenPopupDialog mDialogState;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lets mapBindings place three views by their id into slots 3, 4 and 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.negativeButton, 5);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Created lazily on the first pass that has a non-null dialog, then reused.
     */
    private ClickForwarder mDialogOnClickAndroidViewViewOnClickListener;

    public DialogButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private DialogButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass binds the listeners even if no dialog is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (40 == variableId) {
            setDialogState((ScreenPopupDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped, but the 0x3 test below still
            // fires on bit 1 alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a setter that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.draledor.acuvue.consumer.ui.dialogs.ScreenPopupDialog dialogState = mDialogState;
        DialogButtonsBindingImpl.ClickForwarder dialogOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers bit 0 (dialog changed) and bit 1 (full rebind); for example, flags 0x1 & 0x3
        // = 0x1, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialogState != null) {
                    dialogOnClickAndroidViewViewOnClickListener = ((mDialogOnClickAndroidViewViewOnClickListener == null) ? (mDialogOnClickAndroidViewViewOnClickListener = new DialogButtonsBindingImpl.ClickForwarder()) : mDialogOnClickAndroidViewViewOnClickListener).withDialog(dialogState);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when dialogState is null, so clearing the dialog removes the listener from
            // both buttons.
            this.closeButton.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void setDialogState(ScreenPopupDialog dialogState) {
        this.mDialogState = dialogState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    // Forwards clicks to the bound dialog; yields null when no dialog is bound.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private ScreenPopupDialog value;
        /**
         * Retargets the shared forwarder and returns null for a null dialog, so the caller
         * installs no listener at all.
         */
        public ClickForwarder withDialog(ScreenPopupDialog value) {
            this.value = value;
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the dialog last given to withDialog; executeBindings only passes a non-null
            // one.
            this.value.onClick(arg0);
        }
    }
    // dirty flag: bit 0 = dialog state changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
