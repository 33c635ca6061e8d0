/*
 * Data-binding class for the child birth date bottom sheet. The public constructor maps the root
 * and ten id-tagged views into eleven slots and hands the ten views to the superclass.
 * setFormState or setVariable stores the birth date dialog and marks it dirty. executeBindings
 * then routes clicks on close, submit and title, and text changes of title, to that dialog.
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
 * Binding for layout/child_profile_birth_day_bottom_sheet: the root in slot 0, 10 views found by
 * id. No binding expression of this layout is known, so the variables are only stored.
 */
public class ChildProfileBirthDayBottomSheetBinding extends CheckoutFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 10 in the order the superclass constructor takes its views; slot 0
        // is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.submitButton, 9);
        sViewsWithIds.put(R.id.footer, 10);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bit 0x1 means the form state changed and 0x2 a full invalidate; the pass reacts to either.
     */
    private long mDirtyFlags = -1L;

    public ChildProfileBirthDayBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChildProfileBirthDayBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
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
        // Id 202 is also the id setFormState reports through notifyPropertyChanged; other ids
        // return false, and a value of another type throws ClassCastException.
        if (202 == variableId) {
            setFormState((childprofile.BirthDateDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormState(@Nullable childprofile.BirthDateDialog FormState) {
        this.formState = FormState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; requestRebind then schedules the pass that wires the
        // listeners.
        notifyPropertyChanged(202);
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
        // Read once into a local so the null check and all four wirings use the same dialog.
        childprofile.BirthDateDialog formState = this.formState;
        // Close, submit and the date field's taps, and the date field's changes, go to the dialog.
        if ((dirtyFlags & 0x3L) != 0 && formState != null) {
            // Example: the constructor's invalidateAll leaves 0x2 with no dialog, so the first
            // pass wires nothing; after setFormState sets 0x1, the next pass wires all three
            // views. While formState is null the guard skips, and listeners set earlier stay in
            // place.
            this.closeButton.setOnClickListener(formState::onClick);
            this.submitButton.setOnClickListener(formState::onClick);
            this.title.setOnClickListener(formState::onClick);
            // Only the on-text-changed slot is filled; the adapter swaps out the watcher it added
            // before, so repeated passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, null, formState::onTextChanged, null, null);
        }
    }
}
