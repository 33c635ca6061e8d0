/*
 * Binds one DeactivationDialog into a layout and wires it as the click handler of titleText and
 * removeButton. setDeactivationDialog stores the dialog in the cartItem field, sets dirty bit 0x1
 * and requests a rebind; setCartItem delegates to it. executeBindings then wraps the dialog in a
 * reused OnClickListenerImpl6 and attaches it to both views. The other views of the sixteen handed
 * to the CartBinding base get no bound values in this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import profiledialog.DeactivationDialog;

public class StoreListItemBindingImpl extends CartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 16. Slots 0 to 2 are not listed, and slot 0 is the root
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.buttonLayout, 5);
        sViewsWithIds.put(R.id.quantityText, 6);
        sViewsWithIds.put(2131362228, 7);
        sViewsWithIds.put(R.id.imageA, 8);
        sViewsWithIds.put(R.id.imageB, 9);
        sViewsWithIds.put(2131362440, 10);
        sViewsWithIds.put(R.id.imageC, 11);
        sViewsWithIds.put(R.id.subtotalText, 12);
        sViewsWithIds.put(R.id.shippingText, 13);
        sViewsWithIds.put(R.id.imageD, 14);
        sViewsWithIds.put(2131362231, 15);
        sViewsWithIds.put(R.id.totalText, 16);
    }
    /**
     * The root LinearLayout from slot 0, which the base constructor does not receive.
     */
    private final LinearLayout rootLayout;
    /**
     * Created on the first pass that has a non-null dialog, then reused; afterwards only its value
     * changes.
     */
    private OnClickListenerImpl6 mEdeactivation;

    public StoreListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StoreListItemBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageButton) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ScrollView) bindings[4]
            , (TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.removeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value for id 40 that is not a DeactivationDialog throws ClassCastException. Any other
        // id returns false.
        if (40 == variableId) {
            setDeactivationDialog((DeactivationDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the all-variables bit and is part of the 0x3 mask, so the listeners are
            // attached on the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    
    /**
     * Stores the dialog in cartItem, the field executeBindings reads. Id 40 is the same one
     * setVariable accepts.
     */
    public void setDeactivationDialog(DeactivationDialog Deactivation) {
        this.cartItem = Deactivation;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeactivationDialog deactivationDialog = this.cartItem;

        StoreListItemBindingImpl.OnClickListenerImpl6 deactivationDialogOnClick = null;

        // Example: a null dialog leaves the listener null, so both views get
        // setOnClickListener(null) and lose this handler. A non-null dialog reuses the cached
        // listener with the new value.
        if ((dirtyFlags & 0x3L) != 0) {


            if (deactivationDialog != null) {
                deactivationDialogOnClick = ((mEdeactivation == null) ? (mEdeactivation = new StoreListItemBindingImpl.OnClickListenerImpl6()) : mEdeactivation).setValue(deactivationDialog);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves both views, so a click on either one forwards to the
            // same dialog's onClick.
            this.titleText.setOnClickListener(deactivationDialogOnClick);
            this.removeButton.setOnClickListener(deactivationDialogOnClick);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private DeactivationDialog value;
        public OnClickListenerImpl6 setValue(DeactivationDialog value) {
            this.value = value;
            // Returns null for a null value; otherwise it returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, titleText or removeButton, to DeactivationDialog.onClick.
            this.value.onClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deactivation
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setCartItem(profiledialog.DeactivationDialog cartItem) {
        // Delegates, so the cartItem field, bit 0x1 and property id 40 are set exactly as by
        // setDeactivationDialog.
        setDeactivationDialog(cartItem);
    }
}
