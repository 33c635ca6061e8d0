/*
 * Binds a dialog's button row to an OrderLensesDialog so that the close and confirm buttons pass
 * their clicks to it. After mapping the view tree and clearing the tags on the two buttons, the
 * constructor requests a full pass. setDialogModel stores the dialog both here and in the
 * DialogBinding6 superclass field, raises a dirty bit and requests a rebind. executeBindings then
 * puts one shared DialogClickListener on both buttons, or clears their listeners when the dialog
 * is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.OrderLensesDialog;

public class DialogButtonsBinding3 extends DialogBinding6 {
    private OrderLensesDialog mDialogModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are assigned slots 3 to 12; slots 0 to 2 hold the root and the two tagged buttons,
        // inside the 13-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middleGuide, 3);
        sViewsWithIds.put(2131363748, 4);
        sViewsWithIds.put(2131362621, 5);
        sViewsWithIds.put(2131362242, 6);
        sViewsWithIds.put(2131362251, 7);
        sViewsWithIds.put(2131362240, 8);
        sViewsWithIds.put(2131361899, 9);
        sViewsWithIds.put(2131361900, 10);
        sViewsWithIds.put(R.id.positiveText, 11);
        sViewsWithIds.put(2131361902, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;
    // variables
    @Nullable
    private DialogClickListener mCallback;

    public DialogButtonsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogButtonsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the DialogBinding6 constructor; a slot whose view is not
        // of the cast type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.closeButton.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass binds the listeners even if no dialog has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Id 40 is the only variable here; other ids are reported as not set.
        if (40 == variableId) {
            setDialogModel((OrderLensesDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDialogModel(@Nullable OrderLensesDialog DialogModel) {
        this.mDialogModel = DialogModel;
        // Both copies are updated. The superclass field keeps the dialog readable through the base
        // type, while executeBindings reads only mDialogModel.
        super.dialogModel = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so a setter call that comes
            // during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draledor.acuvue.consumer.ui.dialogs.OrderLensesDialog dialogModel = mDialogModel;
        app.ui.binding.DialogButtonsBinding3.DialogClickListener dialogModelOnClickAndroidViewOnClickListener = null;


        // Runs when the dialog bit 0x1 or the full-refresh bit 0x2 is set. Example:
        // setDialogModel(null) on an already bound layout gives dirtyFlags 0x1, the listener stays
        // null, and both buttons lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

                // The single DialogClickListener is created lazily and reused; only the dialog it
                // points at changes between passes.
                if (dialogModel != null) {
                    // read dialogModel::onClick
                    dialogModelOnClickAndroidViewOnClickListener = (((mCallback == null) ? (mCallback = new DialogClickListener()) : mCallback).setHandler(dialogModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(dialogModelOnClickAndroidViewOnClickListener);
            this.confirmButton.setOnClickListener(dialogModelOnClickAndroidViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DialogClickListener implements android.view.View.OnClickListener{
        private OrderLensesDialog value;
        /**
         * Storing the dialog and returning null for a null one lets executeBindings pass the
         * result straight to setOnClickListener.
         */
        public DialogClickListener setHandler(OrderLensesDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes to the dialog's onClick with the clicked View, which is how close
            // and confirm are told apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
}
