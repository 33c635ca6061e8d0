/*
 * Concrete binding for a survey option row. mapBindings fills four slots: the root at 0, and the
 * card, text and image at 1 to 3, which go to CardTextBinding. setSelected, called directly or
 * through setVariable, stores the flag, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then swaps the image between the chosen and not-chosen drawables. invalidateAll sets bit 0x2, so
 * the first pass draws the image even before setSelected is called.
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
 * Binding for layout/vision_profile_survey_option_item: the root in slot 0, 3 views found by id.
 * The image marks the option as chosen or not, as selected says.
 */
public class ValdaRiaSurveyOptionItemBinding extends CardTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ValdaRiaSurveyOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ValdaRiaSurveyOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        // setRootTag then tags the root with this binding, so a later lookup of the binding from
        // the same view finds it.
        this.mboundView0.setTag(null);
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
        if (4 == variableId) {
            // The cast unboxes the Object, so passing null for this id throws instead of storing
            // false.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the update. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 is non-zero, so the image is drawn from the current selected value.
        if ((dirtyFlags & 0x3L) != 0) {
            image.setImageResource(selected ? R.drawable.choice_selected : R.drawable.choice_deselected);
        }
    }
}
