/*
 * Binds the verify-changed-phone-number layout: five id-tagged views plus the root fill a six-slot
 * array for the base binding. The screen object (pin model) and the phone verification view model
 * (timer model) are kept in private fields. Each setter sets its dirty bit and requests a rebind.
 * On the next executeBindings, the resend button's click and the code field's text watcher are
 * rebuilt from the current pin model, and the watcher's after-change step pushes the field's text
 * into the timer model. Until that first pass runs, neither listener is attached.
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
 * Binding for layout/fragment_verify_changed_phone_number: the root in slot 0, 5 views found by
 * id. No binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentVerifyChangedPhoneNumberBinding extends PinEntryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinInput, 1);
        sViewsWithIds.put(R.id.resendButton, 2);
        sViewsWithIds.put(R.id.pinLayout, 3);
        sViewsWithIds.put(R.id.pinErrorText, 4);
        sViewsWithIds.put(R.id.pinHintText, 5);
    }

    @NonNull
    private final View mboundView0;
    @Nullable
    private app.phone.PhoneVerificationViewModel mTimerModel;
    @Nullable
    private app.profile.VerifyChangedPhoneNumberFragment mPinModel;
    /**
     * -1L marks all bits dirty; the constructor's invalidateAll narrows it to 0x4, the bit above
     * the setter bits 0x1 and 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerifyChangedPhoneNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyChangedPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draledor.acuvue.consumer.ui.views.pin.PinEditText) bindings[1]
            , (com.draledor.acuvue.consumer.ui.views.PinTimerButton) bindings[2]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
        // 252 and 253 are also the ids the two setters notify with; other ids return false, and a
        // wrong type throws ClassCastException.
        if (252 == variableId) {
            setTimerModel((app.phone.PhoneVerificationViewModel) variable);
        }
        else if (253 == variableId) {
            setPinModel((app.profile.VerifyChangedPhoneNumberFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimerModel(@Nullable app.phone.PhoneVerificationViewModel TimerModel) {
        this.mTimerModel = TimerModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setPinModel(@Nullable app.profile.VerifyChangedPhoneNumberFragment PinModel) {
        this.mPinModel = PinModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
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
            // Copying and clearing the flags together under the lock lets a setter that runs
            // during this pass set fresh bits for the next one instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.profile.VerifyChangedPhoneNumberFragment pinModel = mPinModel;
        // The code field reports each edit to the screen and keeps the view model's code; the
        // timer button's taps go to the screen.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers both setter bits and the all-bit, so either setter or invalidateAll
            // reattaches the listeners; with pinModel null the resend button gets a null listener.
            this.resendButton.setOnClickListener(pinModel == null ? null : pinModel::onClick);
            // setTextWatcher replaces the watcher it added on the previous pass, so rebinding does
            // not stack watchers; the null first argument adds no before-change step.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinInput, null,
                pinModel == null ? null : pinModel::onTextChanged, null, () -> {
                    // mTimerModel is read when the text changes, not when the watcher is built, so
                    // a timer model set later is used without rebuilding the watcher.
                    if (mTimerModel != null) mTimerModel.setOtpCode(this.pinInput.getText().toString());
                });
        }
    }
}
