/*
 * Connects a row of the my-orders list to an item model by making the row's action button call the
 * model's onClick. setButtonModel and setVariable(271) both store the model and raise one dirty
 * bit, and invalidateAll raises the other. executeBindings rewires the listener when either bit is
 * set. The image and label views are only passed up to ImageButtonBinding; no binding code writes
 * to them.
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
 * Binding for layout/purchase_my_orders_item: the root in slot 0, 2 views found by id and the
 * tagged orders button, whose taps go to the button model.
 */
public class PurchaseMyOrdersItemBinding extends ImageButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are the array slots mapBindings fills for these ids; slot 2 holds the tagged
        // action button and slot 0 the root.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.labelText, 3);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public PurchaseMyOrdersItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PurchaseMyOrdersItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the library this layout has no such variable.
        if (271 == variableId) {
            setButtonModel((app.orders.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonModel(@Nullable app.orders.ItemModel ButtonModel) {
        this.buttonModel = ButtonModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 271, so observers of this binding are told about
        // the new model.
        notifyPropertyChanged(271);
        super.requestRebind();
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
        app.orders.ItemModel buttonModel = this.buttonModel;
        // The mask 0x3 covers the model bit and the invalidate bit. Right after construction the
        // flags are 0x2, so if no model is bound yet the first pass sets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The method reference captures this model instance; a later setButtonModel replaces
            // the listener on the next pass.
            actionButton.setOnClickListener(buttonModel == null ? null : buttonModel::onClick);
        }
    }
}
