/*
 * Binds a section made of five included item layouts and has no variables or views of its own
 * beyond the root. The superclass gets the five child bindings as named buttons, and each one is
 * registered as contained in this binding. invalidateAll and executeBindings then cascade from
 * here to every child, and the section counts as pending while it or any child is dirty.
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
 * Binding for layout/faq_expandable_section: the root in slot 0 and the five included section
 * items in slots 1 to 5, in layout order.
 */
public class FaqExpandableSectionBinding extends ButtonGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"faq_expandable_section_item", "faq_expandable_section_item",
                "faq_expandable_section_item", "faq_expandable_section_item",
                "faq_expandable_section_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.faq_expandable_section_item, R.layout.faq_expandable_section_item,
                R.layout.faq_expandable_section_item, R.layout.faq_expandable_section_item,
                R.layout.faq_expandable_section_item});
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FaqExpandableSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FaqExpandableSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings reach the superclass in slot order 5, 2, 1, 3, 4, which is not
        // their layout order, so each button field holds the item from a specific slot.
        super(bindingComponent, root, 0
            , (ItemHeaderBinding) bindings[5]
            , (ItemHeaderBinding) bindings[2]
            , (ItemHeaderBinding) bindings[1]
            , (ItemHeaderBinding) bindings[3]
            , (ItemHeaderBinding) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child as contained makes its rebind requests go through this binding.
        // The child then updates in this binding's pass instead of scheduling its own.
        setContainedBinding(leftButton);
        setContainedBinding(centerButton);
        setContainedBinding(rightButton);
        setContainedBinding(topButton);
        setContainedBinding(bottomButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidation resets each child too, so the first pass rebinds all five items and
        // not just this binding's flag.
        leftButton.invalidateAll();
        centerButton.invalidateAll();
        rightButton.invalidateAll();
        topButton.invalidateAll();
        bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn, and the check stops at the first one with pending bindings.
        return leftButton.hasPendingBindings() || centerButton.hasPendingBindings()
            || rightButton.hasPendingBindings() || topButton.hasPendingBindings()
            || bottomButton.hasPendingBindings();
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
        // The children are rebound in field order. executeBindingsOn runs a child's pass only when
        // that child has bindings pending.
        executeBindingsOn(leftButton);
        executeBindingsOn(centerButton);
        executeBindingsOn(rightButton);
        executeBindingsOn(topButton);
        executeBindingsOn(bottomButton);
    }
}
