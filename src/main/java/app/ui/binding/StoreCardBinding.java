/*
 * Binds a store card layout that has no variables and no observed fields. The constructor maps
 * seven views, clears the card's tag and schedules one rebind; executeBindings then only clears
 * the pending flag, so all content is set elsewhere through the superclass fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Store card binding.
 */
public class StoreCardBinding extends CardBinding4 {
    /**
     * With no included layouts, slots 1 to 6 come only from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts emptyIncludes =
            null;
    private static final SparseIntArray cardViewsWithIds;

    static {
        cardViewsWithIds = new SparseIntArray();
        cardViewsWithIds.put(2131362654, 1);
        cardViewsWithIds.put(2131363268, 2);
        cardViewsWithIds.put(2131363627, 3);
        cardViewsWithIds.put(2131362309, 4);
        cardViewsWithIds.put(2131362287, 5);
        cardViewsWithIds.put(2131363408, 6);
    }

    /**
     * Holds a single pending bit: invalidateAll sets it to 1, and executeBindings resets it to 0.
     */
    private long pendingFlags = -1L;

    public StoreCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, emptyIncludes, cardViewsWithIds));
    }

    private StoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[6], (TextView) bindings[3]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and nothing changes.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
