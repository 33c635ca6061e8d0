/*
 * Hands the six text and icon views of an item layout to its parent binding and tracks one
 * variable, an item handler, without writing it to any view. mapBindings fills 7 slots: slot 0 is
 * the root and slots 1 to 6 are passed to the parent constructor in that order. Setting the
 * handler, directly or through setVariable with id 40, stores it, raises bit 0x1, notifies
 * listeners of property 40 and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings only zeroes the flags, so hasPendingBindings turns false after each rebind.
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
 * Binding for layout/item_lens_selection_doctor: the root in slot 0, 6 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class ItemLensSelectionDoctorBinding extends ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFirstText, 1);
        sViewsWithIds.put(R.id.mFirstIcon, 2);
        sViewsWithIds.put(R.id.mSecondIcon, 3);
        sViewsWithIds.put(R.id.mSecondText, 4);
        sViewsWithIds.put(R.id.mThirdIcon, 5);
        // These slot numbers must match the casts in the private constructor: slots 1, 4 and 6 are
        // cast to TextView and slots 2, 3 and 5 to ImageView, so a wrong id here fails with
        // ClassCastException.
        sViewsWithIds.put(R.id.mThirdText, 6);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ItemLensSelectionDoctorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLensSelectionDoctorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a handler bit set earlier is dropped; nothing is lost,
            // because executeBindings reads no bit.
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
        // Id 40 is the only id handled; a value that is not an item handler fails the cast with
        // ClassCastException, while null is stored as is.
        if (40 == variableId) {
            setHandler((app.feed.FeedItem.ItemHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.feed.FeedItem.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 40 changed, even though no
        // view of this layout reads it.
        notifyPropertyChanged(40);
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
