/*
 * Maps a layout that holds one AppCompatImageView under a ConstraintLayout and hands the image
 * view to the parent. There are no variables, so setVariable rejects every id and executeBindings
 * only clears the dirty flag. The flag cycle still lets hasPendingBindings report true from
 * construction until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOverlayBinding extends ImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is found by id and slot 0, the root, by its layout tag, which gives the two slots
        // mapBindings is told to allocate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363233, 1);
    }

    private final ConstraintLayout root;

    private long mDirtyFlags;

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (AppCompatImageView) bindings[1]
        );

        this.mDirtyFlags = -1L;
        // The parent receives only slot 1, so the root is held here in order to clear its tag.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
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
            this.mDirtyFlags = 0L;
        }
    }

}
