/*
 * Abstract data binding for a phone number form layout. It keeps non-null references to the form's
 * masked input, its input layout, the feedback views and a timer button. It exposes two variables,
 * a LoginViewModel and a ForgotPasswordPhoneNumberFragment. The subclass registered for
 * fragment_forgot_password_phone_number implements both abstract setters and the binding pass; the
 * getters return whatever was last stored. Instances are created through the static inflate
 * overloads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cannotenter.ForgotPasswordPhoneNumberFragment;
import app.cannotenter.LoginViewModel;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText;
import com.draledor.acuvue.consumer.ui.views.PhoneTimerButton;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class PhoneVerificationBinding2 extends ViewDataBinding {

    @NonNull
    public final PhoneMaskedEditText phoneInput;
    @NonNull
    public final NoChangingBackgroundTextInputLayout phoneLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final PhoneTimerButton timerButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * View model variable for the layout; it is null until the subclass's setCodeState stores it.
     */
    protected LoginViewModel codeState;
    /**
     * Fragment variable for the layout's expressions. It is stored independently of codeState and
     * is null until setPhoneState runs.
     */
    protected ForgotPasswordPhoneNumberFragment phoneState;

    /**
     * Only stores the resolved views; no listeners or text watchers are attached here.
     */
    protected PhoneVerificationBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , PhoneMaskedEditText phoneInput, NoChangingBackgroundTextInputLayout phoneLayout
            , TextView errorText, PhoneTimerButton timerButton, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.timerButton = timerButton;
        this.progressBar = progressBar;
    }

    public abstract void setCodeState(@Nullable LoginViewModel codeState);

    public abstract void setPhoneState(@Nullable ForgotPasswordPhoneNumberFragment phoneState);

    public static PhoneVerificationBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PhoneVerificationBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_forgot_password_phone_number. If the binding registered for it does
        // not extend this class, the cast throws ClassCastException.
        return (PhoneVerificationBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_phone_number, root, attachToRoot, component);
    }

    public LoginViewModel getCodeState() {
        return codeState;
    }
    public ForgotPasswordPhoneNumberFragment getPhoneState() {
        return phoneState;
    }
}
