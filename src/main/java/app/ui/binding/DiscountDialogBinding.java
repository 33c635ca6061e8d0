/*
 * Binds a dialog layout's confirm and cancel buttons to an AddProductForDiscountDialog. Both
 * buttons send their clicks to the dialog through one shared ClickListener. setDialog sets bit 0x1
 * and invalidateAll sets 0x2. Either bit matches mask 0x3, and executeBindings then re-attaches
 * the listener to both buttons, or clears it when the dialog is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.AddProductForDiscountDialog;

public class DiscountDialogBinding extends DiscountProductBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Views mapped by id fill slots 3 to 5 of the six-slot array. Slots 0 to 2 are the
        // container and the two buttons, found by their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363627, 3);
        viewsWithIds.put(2131363535, 4);
        viewsWithIds.put(R.id.productList, 5);
    }

    // listeners
    private ClickListener clickListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public DiscountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DiscountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] boundVarComponent) {
        super(bindingComponent, root, 0
                , (Button) boundVarComponent[1]
                , (FrameLayout) boundVarComponent[0]
                , (Button) boundVarComponent[2]
                , (TextView) boundVarComponent[4]
                , (TextView) boundVarComponent[3]
                , (RecyclerView) boundVarComponent[5]
        );
        // The tags were needed only to locate these views during mapping, so they are cleared.
        this.confirmButton.setTag(null);
        this.productContainer.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the dialog. Any other id is not a variable of this layout and returns false.
        if (40 == variableId) {
            setDialog((AddProductForDiscountDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit. With only one variable, both bits lead to the same single
            // update, which is why executeBindings tests only mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddProductForDiscountDialog dialog = this.dialog;

        app.ui.binding.DiscountDialogBinding.ClickListener clicklistener = null;
        // Example: setDialog(null) leaves the flags at 0x1, which matches 0x3. Because the dialog
        // is null, both buttons get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    // read dialog::onClick
                    clicklistener = ((this.clickListener == null) ? (this.clickListener = new ClickListener()) : this.clickListener).setHandler(dialog);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(clicklistener);
            this.cancelButton.setOnClickListener(clicklistener);
        }
    }

    @Override
    public void setDialog(@Nullable AddProductForDiscountDialog Dialog) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // dialog.
        this.dialog = Dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ClickListener implements android.view.View.OnClickListener {
        private AddProductForDiscountDialog handler;

        public ClickListener setHandler(AddProductForDiscountDialog value) {
            this.handler = value;
            // Returns null for a null handler, so the caller attaches no listener instead of one
            // without a target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons share this listener. The dialog receives the clicked view and can tell
            // confirm from cancel.
            this.handler.onClick(arg0);
        }
    }
}
