/*
 * Binds the phone-number step of password recovery: a masked phone field and its layout, an error
 * text, a timer button and a progress bar, all found by id. The constructor passes root clicks and
 * phone-field text changes to EventBindings with callbacks that read phoneState when they fire.
 * Events therefore reach whichever fragment is current and are dropped while none is set.
 * Variables 227 and 228 set bits 0x1 and 0x2, invalidateAll sets 0x4, and executeBindings only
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
 * Binding for layout/fragment_forgot_password_phone_number: the root in slot 0, 5 views found by
 * id. No binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentForgotPasswordPhoneNumberBinding extends PhoneVerificationBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 5, in the order the parent constructor takes them. Slot 0 is the
        // root, so the array holds 6.
        sViewsWithIds.put(R.id.phoneInput, 1);
        sViewsWithIds.put(R.id.phoneLayout, 2);
        sViewsWithIds.put(R.id.errorText, 3);
        sViewsWithIds.put(R.id.timerButton, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordPhoneNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText) bindings[1]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.draledor.acuvue.consumer.ui.views.PhoneTimerButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The callbacks are registered before the first bind is scheduled. A null check at fire
        // time stands in for rebinding when setPhoneState later changes the fragment.
        EventBindings.clicks(root, v -> { if (phoneState != null) phoneState.onClick(v); });
        EventBindings.textChanges(phoneInput, (s, start, before, count) -> { if (phoneState != null) phoneState.onTextChanged(s, start, before, count); });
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
        // Id 227 carries the view model and 228 the fragment. Any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (227 == variableId) {
            setCodeState((app.cannotenter.LoginViewModel) variable);
        }
        else if (228 == variableId) {
            setPhoneState((app.cannotenter.ForgotPasswordPhoneNumberFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCodeState(@Nullable app.cannotenter.LoginViewModel CodeState) {
        // Stored and flagged only; executeBindings never reads codeState.
        this.codeState = CodeState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public void setPhoneState(@Nullable app.cannotenter.ForgotPasswordPhoneNumberFragment PhoneState) {
        this.phoneState = PhoneState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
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
