/*
 * Binds the one-time-PIN step of password recovery: a PIN field and its layout, a resend timer
 * button, a timer text and a progress bar, all found by id. The constructor passes root clicks and
 * PIN-field text changes to EventBindings with callbacks that read pinInput when they fire. Events
 * therefore go to whichever fragment is set at that moment and are dropped before one is set.
 * Variables 225 and 226 set bits 0x1 and 0x2, invalidateAll sets 0x4, and executeBindings only
 * clears them.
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
 * Binding for layout/fragment_forgot_password_one_time_pin: the root in slot 0, 5 views found by
 * id. No binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentForgotPasswordOneTimePinBinding extends PinEntryBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 5, in the order the parent constructor takes them. Slot 0 is the
        // root, so the array holds 6.
        sViewsWithIds.put(R.id.pinField, 1);
        sViewsWithIds.put(R.id.pinLayout, 2);
        sViewsWithIds.put(R.id.resend_button, 3);
        sViewsWithIds.put(R.id.timerText, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordOneTimePinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordOneTimePinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[2]
            , (com.draledor.acuvue.consumer.ui.views.PinTimerButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The callbacks are registered before setRootTag and invalidateAll, so they exist before
        // the first bind. They need no bind pass to follow a later setPinInput.
        EventBindings.clicks(root, v -> { if (pinInput != null) pinInput.onClick(v); });
        EventBindings.textChanges(pinField, (s, start, before, count) -> { if (pinInput != null) pinInput.onTextChanged(s, start, before, count); });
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
        // Id 225 carries the view model and 226 the fragment. Any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (225 == variableId) {
            setPinStatus((app.cannotenter.LoginViewModel) variable);
        }
        else if (226 == variableId) {
            setPinInput((app.cannotenter.ForgotPasswordOneTimePinFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPinStatus(@Nullable app.cannotenter.LoginViewModel PinStatus) {
        // The view model is only stored; executeBindings never reads it.
        this.pinStatus = PinStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setPinInput(@Nullable app.cannotenter.ForgotPasswordOneTimePinFragment PinInput) {
        this.pinInput = PinInput;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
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
