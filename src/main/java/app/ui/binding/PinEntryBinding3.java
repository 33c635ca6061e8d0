/*
 * Holds the views of the one-time PIN screen in the forgot-password flow, namely the PIN field and
 * its layout, a resend timer button, a timer text and a progress bar, together with two variables.
 * One variable is a LoginViewModel status and the other is a ForgotPasswordOneTimePinFragment
 * input. Concrete subclasses implement the two setters and write the protected fields, which the
 * getters return. Unlike the sibling bindings, the three-argument inflate forwards the value of
 * DataBindingUtil.getDefaultComponent as the component instead of null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.views.PinTimerButton;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.cannotenter.ForgotPasswordOneTimePinFragment;
import app.cannotenter.LoginViewModel;

public abstract class PinEntryBinding3 extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText pinField;
    public final NoChangingBackgroundTextInputLayout pinLayout;
    public final PinTimerButton resendButton;
    public final TextView timerText;
    public final ProgressBar progress;
    /**
     * Both variables are null until their setters run.
     */
    @Nullable
    protected LoginViewModel pinStatus;
    @Nullable
    protected ForgotPasswordOneTimePinFragment pinInput;
    /**
     * The five views are stored as given, with no null check.
     */
    protected PinEntryBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText pinField, NoChangingBackgroundTextInputLayout pinLayout, PinTimerButton resendButton
        , TextView timerText, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinField = pinField;
        this.pinLayout = pinLayout;
        this.resendButton = resendButton;
        this.timerText = timerText;
        this.progress = progress;
    }

    /**
     * Implemented by the subclass, which stores the status and triggers a rebind.
     */
    public abstract void setPinStatus(@Nullable LoginViewModel pinStatus);

    /**
     * Independent of setPinStatus, so the two variables can be set in either order.
     */
    public abstract void setPinInput(@Nullable ForgotPasswordOneTimePinFragment pinInput);

    /**
     * Inflates with the default binding component; root may be null when attachToRoot is false.
     */
    @NonNull

    public static PinEntryBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static PinEntryBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_forgot_password_one_time_pin with whatever component it
        // receives, which may be null, and casts the result.
        return (PinEntryBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_one_time_pin, root, attachToRoot, component
        );
    }

    /**
     * Returns null until setPinStatus has been called.
     */
    public LoginViewModel getPinStatus() {
        return pinStatus;
    }
    public ForgotPasswordOneTimePinFragment getPinInput() {
        return pinInput;
    }
}
