/*
 * Concrete binding for the empty-fill bottom sheet. mapBindings collects the root and six
 * id-mapped views into a seven-slot array, and these go to GuidedButtonBinding. setGuideModel
 * stores the ChoiceDialog, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * consumes the dirty bits and points both buttons' clicks at the dialog's onClick, or clears them
 * when the dialog is null. invalidateAll sets bit 0x2, which forces the same work.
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
 * Binding for layout/vision_profile_empty_fill_bottom_sheet: the root in slot 0, 6 views found by
 * id; the continue and cancel buttons' taps go to the dialog.
 */
public class ValdaRiaEmptyFillBottomSheetBinding extends GuidedButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values are slots in the bindings array and must match the casts in the private
        // constructor; for example, primaryButton at slot 1 is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.captionText, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ValdaRiaEmptyFillBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ValdaRiaEmptyFillBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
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
        // setGuideModel passes the same id to notifyPropertyChanged. Any other id returns false,
        // so the caller can tell this layout has no such variable.
        if (272 == variableId) {
            setGuideModel((app.valdaria.ChoiceDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuideModel(@Nullable app.valdaria.ChoiceDialog GuideModel) {
        this.guideModel = GuideModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setter that runs during binding sets a
        // fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.valdaria.ChoiceDialog guideModel = this.guideModel;
        // Mask 0x3 covers both the model bit from setGuideModel and the bit from invalidateAll, so
        // either one rewires the buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            View.OnClickListener click = guideModel == null ? null : guideModel::onClick;
            primaryButton.setOnClickListener(click);
            secondaryButton.setOnClickListener(click);
        }
    }
}
