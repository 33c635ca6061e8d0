/*
 * Binds a layout whose seven child views are looked up by id and handed to the parent class, and
 * which holds one variable, the order item. setVariable routes id 270 to setOrderItem, which
 * stores the item, sets dirty bit 0x1, notifies listeners and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings only clears the flags, so no view here is updated
 * from the item.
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
 * Binding for layout/lenses_item_section: the root in slot 0, 7 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class LensesItemSectionBinding extends OrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills with the view of that id; slot 0 stays the
        // root, so eight slots, 0 through 7, are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderNumberText, 1);
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.detailsLayout, 3);
        sViewsWithIds.put(R.id.statusIcon, 4);
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.totalText, 6);
        sViewsWithIds.put(R.id.moreButton, 7);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public LensesItemSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LensesItemSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are cast to the view types the parent class expects, in the same order as
        // the id table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and setOrderItem uses 0x1, so after both calls the flags
            // hold 0x3 until executeBindings clears them.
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
        // Any other id leaves the item alone and returns false, telling the caller this layout has
        // no such variable; a value for id 270 that is not a LensesItem fails the cast with
        // ClassCastException.
        if (270 == variableId) {
            setOrderItem((com.draledor.acuvue.consumer.data.models.LensesItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.draledor.acuvue.consumer.data.models.LensesItem OrderItem) {
        this.orderItem = OrderItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 270 that setVariable accepts is announced to property listeners before the
        // rebind is requested.
        notifyPropertyChanged(270);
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
    }
}
