/*
 * Binds a dialog layout with a confirm button and a close button to a ContextualTutorialDialog
 * that handles clicks from both. setDialog stores the dialog, marks bit 1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock. When the dialog bit or the
 * full-rebind bit is set, it attaches one cached listener that forwards clicks to the dialog.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog;

public class DialogContentBinding extends ScrollDialogBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Id-mapped views fill bindings slots 3 to 10. Slots 0 to 2 hold the tagged root, close button
     * and confirm button.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363726, 3);
        VIEWS_WITH_IDS.put(2131363735, 4);
        VIEWS_WITH_IDS.put(R.id.topGuideline, 5);
        VIEWS_WITH_IDS.put(2131362242, 6);
        VIEWS_WITH_IDS.put(2131362251, 7);
        VIEWS_WITH_IDS.put(2131362240, 8);
        VIEWS_WITH_IDS.put(R.id.bodyView, 9);
        VIEWS_WITH_IDS.put(2131363595, 10);
    }

    /**
     * The root LinearLayout from slot 0, kept here rather than passed to the superclass.
     */
    private final LinearLayout mRoot;

    // Bit 1 tracks the dialog, 2 a full rebind.
    private long mDirtyFlags = -1L;
    private DialogClickListener clickListener;

    public DialogContentBinding(DataBindingComponent bindingComponent, View view) {
        // 11 slots in total: three tagged views and eight id-mapped ones.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[2], (ImageButton) bindings[1], (ScrollView) bindings[8], (ImageView) bindings[6], (TextView) bindings[7], (Guideline) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (Guideline) bindings[3], (Guideline) bindings[4]);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is this layout's dialog variable id. Other ids are rejected with false.
        if (40 == variableId) {
            setDialog((ContextualTutorialDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3 below, so it alone refreshes the listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DialogContentBinding.DialogClickListener viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = null;
        // Reading and clearing together under the lock keeps a concurrent setDialog from having
        // its bit wiped before it is bound.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContextualTutorialDialog dialog = this.dialog;
        // Skips listener setup when neither bit 1 nor bit 2 is set, or when the dialog is null. In
        // the null case, both buttons below receive a null listener.
        if (!((3 & dirtyFlags) == 0 || dialog == null)) {
            DialogClickListener clickListener = this.clickListener;
            if (this.clickListener == null) {
                clickListener = new DialogClickListener();
                this.clickListener = clickListener;
            }
            // The same listener instance is kept across passes, and only its handler changes.
            viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = clickListener.setHandler(dialog);
        }
        if ((dirtyFlags & 3) != 0) {
            this.confirmButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
            this.closeButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
        }
    }

    @Override
    public void setDialog(ContextualTutorialDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 40 changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class DialogClickListener implements View.OnClickListener {
        private ContextualTutorialDialog handler;

        /**
         * A null handler returns null, so no listener that forwards to null is attached.
         */
        public DialogClickListener setHandler(ContextualTutorialDialog handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Clicks from the confirm and close buttons both arrive here, and the clicked view is
            // passed on to the dialog.
            this.handler.onClick(arg0);
        }
    }
}
