/*
 * Binds the final-thanks layout to a ThankYouFragment held in item. The constructor maps the root
 * and six views found by id into a seven-slot array, hands them to GuidelineCardBinding and
 * installs one click handler on the back and action buttons. That handler reads item at tap time,
 * so setItem takes effect without a binding pass. executeBindings only clears the dirty bits (0x1
 * for item, 0x2 for a full rebind), since no view is bound to a variable.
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
 * Binding for layout/fragment_after_fitting_final_thanks: the root in slot 0, 6 views found by id.
 * Taps go to item.
 */
public class FragmentIxriLioFinalThanksBinding extends GuidelineCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.subtitleView, 6);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentIxriLioFinalThanksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six views above in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentIxriLioFinalThanksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The lambda reads the item field on each tap instead of capturing a value, and ignores
        // taps while item is null.
        View.OnClickListener click = view -> {
            if (item != null) item.onClick(view);
        };
        backButton.setOnClickListener(click);
        actionButton.setOnClickListener(click);
        // The listeners are in place before the first binding pass, so taps reach item even before
        // invalidateAll's pass runs.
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
        // Only id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setItem((ixrilio.ThankYouFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ixrilio.ThankYouFragment Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing the bits is all this pass does, since nothing in the layout is bound to
            // item; afterwards hasPendingBindings reports false until a setter or invalidateAll
            // runs.
            mDirtyFlags = 0;
        }
    }
}
