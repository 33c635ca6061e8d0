/*
 * Ties the phone-change layout's views to two variables, a screen object and a view model, and
 * hooks the timer button and the phone field to the screen. Each setter stores its value, sets its
 * bit in mDirtyFlags under the object's lock, notifies the property and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step. It reapplies the listeners
 * only when the screen bit or the full-invalidation bit is pending. The constructor calls
 * invalidateAll last, so the first pass sees every view already assigned.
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
 * Binding for layout/fragment_change_phone_number: the root in slot 0, 5 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentChangePhoneNumberBinding extends PhoneVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timerButton, 1);
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.phoneField, 4);
        sViewsWithIds.put(R.id.hintText, 5);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 screen set, 0x2 view model set, 0x4 full invalidation; the constructor's
     * invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePhoneNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: slot 0 for the root and 1 to 5 for the ids in sViewsWithIds,
        // so the slot count must grow along with that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentChangePhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draledor.acuvue.consumer.ui.views.PhoneTimerButton) bindings[1]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag on the root view before setRootTag tags that view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings finds all views in
        // place.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an object of another
        // type makes the cast throw ClassCastException, while null passes the cast and clears the
        // stored value.
        if (25 == variableId) {
            setState((app.profile.ChangePhoneNumberFragment) variable);
        }
        else if (221 == variableId) {
            setInfo((app.phone.PhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable app.profile.ChangePhoneNumberFragment State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable app.phone.PhoneVerificationViewModel Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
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
        app.profile.ChangePhoneNumberFragment state = mState;
        // The number's edits and the button's taps go to the screen.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no screen set, null is passed, which removes both listeners.
            this.timerButton.setOnClickListener(state == null ? null : state::onClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneField, null,
                state == null ? null : state::onPhoneTextChanged, null, null);
        }
    }
}
