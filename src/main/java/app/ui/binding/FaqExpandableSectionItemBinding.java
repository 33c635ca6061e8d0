/*
 * Binds one expandable item as a fixed set of views with no variables. mapBindings puts the root
 * in slot 0 and the five views in slots 1 to 5. The constructor hands those five to the
 * superclass, clears their tags and marks the binding dirty once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/faq_expandable_section_item: the root in slot 0, then the section's title,
 * expand icon, description, divider and spacer in slots 1 to 5.
 */
public class FaqExpandableSectionItemBinding extends ItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FaqExpandableSectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FaqExpandableSectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, 3, 4, 1, 5, 2, not in slot order.
        // Each cast must match the view actually in that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Every slot from 1 to 5 must hold a view. An empty slot would fail here with a null
        // pointer.
        for (int slot = 1; slot <= 5; slot++) {
            ((View) bindings[slot]).setTag(null);
        }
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
            // This returns inside the lock, so it reads the flag and returns in one step. The
            // sibling bindings instead return after leaving the lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
