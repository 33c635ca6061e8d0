/*
 * Binds a card layout that declares no variables: setVariable always returns false and
 * executeBindings only clears the dirty flags. The constructor maps three view slots, passes them
 * to PromoCardBinding and starts with a full invalidate, which results in one empty bind pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class for a layout file.
 */
public class CardViewBinding extends PromoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Two view ids map to slots 1 and 2. Slot 0, the container, is found by its layout tag,
        // which the constructor clears.
        viewIdIndex.put(2131362600, 1);
        viewIdIndex.put(2131362601, 2);
    }

    private long dirtyFlags = -1;

    public CardViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdIndex));
    }

    private CardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the CardView, slot 2 the image and slot 0 the outer LinearLayoutCompat
        // container.
        super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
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
        // No layout variables exist, so every variable id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; it marks the pending first pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is all that is needed for hasPendingBindings to
        // report false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
