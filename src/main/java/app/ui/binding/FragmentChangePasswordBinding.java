/*
 * Wires a three-field PIN change form to its screen and keeps the submit button's enabled state in
 * step with a LiveData from the view model. The screen (formData) gets submit clicks, text changes
 * and focus changes of the three inputs, and the view model (formState) supplies termsAccepted.
 * Slot 0 of the observed fields holds that LiveData, so each value it emits comes back through
 * onFieldChange as bit 0x8 and causes a rebind of the button's enabled state.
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
 * Binding for layout/fragment_change_password: the root in slot 0, 11 views found by id. The
 * submit tap and each input's text changes and focus go to the screen; submit is enabled while the
 * view model's termsAccepted holds.
 */
public class FragmentChangePasswordBinding extends TextInputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slots 1 to 3 to input layouts, 4 to 6 to edit texts, 7 to 10 to
        // labels and 11 to the button.
        sViewsWithIds.put(R.id.mFirstInput, 1);
        sViewsWithIds.put(R.id.mSecondInput, 2);
        sViewsWithIds.put(R.id.mThirdInput, 3);
        sViewsWithIds.put(R.id.mFirstInput, 4);
        sViewsWithIds.put(R.id.mSecondInput, 5);
        sViewsWithIds.put(R.id.mThirdInput, 6);
        sViewsWithIds.put(R.id.mFirstLabel, 7);
        sViewsWithIds.put(R.id.mSecondLabel, 8);
        sViewsWithIds.put(R.id.mThirdLabel, 9);
        sViewsWithIds.put(R.id.mFourthLabel, 10);
        sViewsWithIds.put(R.id.mSubmitButton, 11);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 view model, 0x2 screen, 0x4 full pass, 0x8 termsAccepted emitted a value.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the termsAccepted LiveData, which executeBindings registers in slot
        // 0.
        super(bindingComponent, root, 1
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[1]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[2]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 202 takes the view model and id 220 the screen; other ids return false.
        if (202 == variableId) {
            setFormState((app.profile.ProfileEditViewModel) variable);
        }
        else if (220 == variableId) {
            setFormData((app.profile.ChangePinFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormState(@Nullable app.profile.ProfileEditViewModel FormState) {
        this.mFormState = FormState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setFormData(@Nullable app.profile.ChangePinFragment FormData) {
        this.mFormData = FormData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a change there means termsAccepted changed;
        // returning true asks the parent for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing under the lock means a value emitted during the pass sets 0x8
        // again for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.profile.ChangePinFragment formData = this.mFormData;
        app.profile.ProfileEditViewModel formState = this.mFormState;
        // 0x6: the screen or a full pass. Each input's handler reads that input.
        if ((dirtyFlags & 0x6L) != 0 && formData != null) {
            // Example: after setFormData, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so these
            // seven listeners are set; a change of formState alone (0x1) skips them.
            this.mSubmitButton.setOnClickListener(formData::onClick);
            // Only the on-change callback of the watcher is given; the before-change, after-change
            // and attribute-change slots stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mFirstInput, null, formData::onConfirmPinChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSecondInput, null, formData::onOldPinChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mThirdInput, null, formData::onNewPinChanged, null, null);
            // All three inputs share one focus handler, which receives the view whose focus
            // changed.
            this.mFirstInput.setOnFocusChangeListener(formData::onPinFocusChanged);
            this.mSecondInput.setOnFocusChangeListener(formData::onPinFocusChanged);
            this.mThirdInput.setOnFocusChangeListener(formData::onPinFocusChanged);
        }
        // 0xD: the view model, a full pass or its termsAccepted changed.
        if ((dirtyFlags & 0xDL) != 0) {
            androidx.lifecycle.LiveData<Boolean> termsAccepted = formState != null ? formState.getTermsAccepted() : null;
            // Moves the observation to the current LiveData, or drops it when there is none, so a
            // new formState swaps the source that the button follows.
            updateLiveDataRegistration(0, termsAccepted);
            // safeUnbox turns a null value into false, so the button stays disabled until the
            // LiveData holds true. Example: with formState set and the value true, 0x1 & 0xD is
            // nonzero and the button is enabled.
            this.mSubmitButton.setEnabled(safeUnbox(termsAccepted != null ? termsAccepted.getValue() : null));
        }
    }
}
