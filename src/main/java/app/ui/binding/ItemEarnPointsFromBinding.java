/*
 * Binds a points item layout of seven mapped views with no variables. mapBindings fills eight
 * slots; the views in slots 1 to 7 go to the superclass fields by type, and the root stays in slot
 * 0. Construction ends with invalidateAll, and the rebind it schedules only clears the dirty mark.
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
 * Binding for layout/item_earn_points_from: the root in slot 0, 7 views found by id.
 */
public class ItemEarnPointsFromBinding extends ProductCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 7 in the order the superclass constructor takes them: two images
        // and five texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageOne, 1);
        sViewsWithIds.put(R.id.textOne, 2);
        sViewsWithIds.put(R.id.textTwo, 3);
        sViewsWithIds.put(R.id.imageTwo, 4);
        sViewsWithIds.put(R.id.textThree, 5);
        sViewsWithIds.put(R.id.textFour, 6);
        sViewsWithIds.put(R.id.textFive, 7);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts as -1, so the binding is pending until invalidateAll leaves 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemEarnPointsFromBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root plus the seven table entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemEarnPointsFromBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 must be ImageViews and the rest TextViews, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variable belongs to this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the mark is the whole rebind; no expression writes to these views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
