/*
 * Binds a Category2 item and an int count into a card layout. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then reads the bits and recomputes two
 * things: a click listener on container that forwards to the category, and a count string from a
 * string resource written to countText. A single OnClickListenerImpl5 is created once and reused
 * for later categories.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.notification.options.ContactSection.Category2;
import com.draledor.acuvue.consumer.R;

public class ItemPrimaryActionBindingImpl extends ProductCardBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 3 to 6. Slots 0 to 2 hold the root FrameLayout, container and countText, and the
     * constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361928, 3);
        sViewsWithIds.put(2131362309, 4);
        sViewsWithIds.put(R.id.endIcon, 5);
        sViewsWithIds.put(R.id.startIcon, 6);
    }
    /**
     * The root FrameLayout from slot 0. It is kept here because the super call receives no slot-0
     * view.
     */
    private final FrameLayout mboundView0;
    /**
     * Created lazily in executeBindings and then reused; only its value is swapped when a new
     * category is bound.
     */
    private OnClickListenerImpl5 mClickPrimaryActionCategory;

    public ItemPrimaryActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryActionBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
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
        // 127 and 7 are the same ids the setters pass to notifyPropertyChanged. A null passed for
        // id 7 throws NullPointerException when unboxed to int.
        if (127 == variableId) {
            setCategory((Category2) variable);
        }
        else if (7 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all-variables bit and belongs to both masks, 0x5 and 0x6, so the listener
            // and the count text are both rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(Category2 Category) {
        this.categoryItem = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            // Example: setCount alone leaves the flags at 0x2. Because 0x2 & 0x5 is 0, the click
            // listener is left as is; because 0x2 & 0x6 is 2, only the count text is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category2 categoryItem = this.categoryItem;
        int count = this.count;

        java.lang.String countTextString = null;
        ItemPrimaryActionBindingImpl.OnClickListenerImpl5 categoryClickPrimaryActionCategory = null;

        // When the category is null the listener variable stays null, so setOnClickListener below
        // removes any click handler from container.
        if ((dirtyFlags & 0x5L) != 0) {


            if (categoryItem != null) {
                categoryClickPrimaryActionCategory = ((mClickPrimaryActionCategory == null) ? (mClickPrimaryActionCategory = new ItemPrimaryActionBindingImpl.OnClickListenerImpl5()) : mClickPrimaryActionCategory).setValue(categoryItem);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The count is passed as the format argument of a string resource. The result is
                // applied only under the same 0x6 mask.
                countTextString = countText.getResources().getString(2131951788, count);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setOnClickListener(categoryClickPrimaryActionCategory);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setText(this.countText, countTextString);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private Category2 value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener.
         * Otherwise it returns this same instance.
         */
        public OnClickListenerImpl5 setValue(Category2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, container, to Category2.onClick of the value last set.
            this.value.onClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
