/*
 * Binds one nullable OrderResultDialog, the productState variable, to the click handling of three
 * views inherited from ProductItemBinding2. setProductState and setVariable mark a dirty bit and
 * request a rebind. executeBindings then reads and clears the flags under a lock and attaches one
 * shared listener to the add button, the remove button and the product icon. The listener forwards
 * each click to the dialog's onClick. When the state is null, the three views get a null listener
 * instead.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.dialogs.OrderResultDialog;

/**
 * Binding class for a layout file.
 */
public class ButtonsBinding extends ProductItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps two layout view ids to slots 4 and 5 of the bindings array. Slots 0 to 3 are absent
     * here; they are the root and the three click targets, which mapBindings locates through their
     * layout tags.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131363627, 4);
        viewIdIndex.put(2131362226, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private ButtonsClickListener clickListener;

    /**
     * Bit 0x1 means productState changed and bit 0x2 means a full invalidate. The initial -1 has
     * every bit set, but the constructor's invalidateAll replaces it before any bind.
     */
    private long dirtyFlags = -1;

    public ButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5 used by the private constructor; a view that is not found
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdIndex));
    }

    private ButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 3 is cast to Button, slot 1 to ImageButton, slot 2 to
        // ImageView, and slots 5 and 4 to TextView, in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 0
            , (Button) bindings[3], (ImageButton) bindings[1], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4] );
        // Clears the binding tags left on the views after mapping so they do not remain on the
        // inflated layout.
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.productIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass attaches listeners even
        // though no variable has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 40 is the only one handled. Any other id returns false so the caller knows
        // the variable does not belong to this layout. A value that is not an OrderResultDialog
        // throws ClassCastException here.
        if (40 == variableId) {
            setProductState((app.order.dialogs.OrderResultDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag, replacing pending bits with 0x2, which still falls
            // inside the 0x3 mask that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setProductState call made during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderResultDialog _new_productState = productState;
        ButtonsBinding.ButtonsClickListener productStateEditProductAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both a productState change and a full invalidate. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are attached.
        if ((dirtyFlags & 0x3) != 0) {
            if (_new_productState != null) {
                if (clickListener == null) {
                    // One listener instance is created lazily and reused across rebinds; only its
                    // target dialog changes.
                    clickListener = new ButtonsClickListener();
                }
                productStateEditProductAndroidViewViewOnClickListener = clickListener.withHandler(_new_productState);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // When productState is null the local stays null, so this clears any previous click
            // listener from all three views.
            this.addButton.setOnClickListener(productStateEditProductAndroidViewViewOnClickListener);
            this.removeButton.setOnClickListener(productStateEditProductAndroidViewViewOnClickListener);
            this.productIcon.setOnClickListener(productStateEditProductAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ButtonsClickListener implements android.view.View.OnClickListener {
        private app.order.dialogs.OrderResultDialog value;
        /**
         * Stores the target and returns this listener, or null when the target is null, so the
         * caller can hand the result straight to setOnClickListener.
         */
        public ButtonsClickListener withHandler(app.order.dialogs.OrderResultDialog value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the dialog, so one handler serves all three
            // views and can tell them apart by the view it receives.
            this.value.onClick(arg0); 
        }
    }
    @Override
    public void setProductState(@Nullable app.order.dialogs.OrderResultDialog ProductState) {
        // The field is written before the dirty bit is set and the rebind requested, so the next
        // executeBindings reads the new value.
        this.productState = ProductState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
