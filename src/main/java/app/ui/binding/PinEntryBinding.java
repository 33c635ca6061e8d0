/*
 * Abstract data-binding class for a layout with a back button, four text input layouts each paired
 * with an edit field, three text views and a timer button. It carries two bindable variables: one
 * named viewModel of type OtpFragment and one named pinState of type LoginViewModel. inflate
 * builds one fixed layout resource through ViewDataBinding.inflateInternal and casts it.
 * Subclasses implement the setters, and the getters return the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.login.LoginViewModel;
import app.ui.otp.OtpFragment;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.views.PinTimerButton;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class PinEntryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The thirteen view fields are final and set only in the constructor.
     */
    public final ImageButton backButton;
    public final NoChangingBackgroundTextInputLayout pinLayout1;
    public final TextInputEditText pinField1;
    public final NoChangingBackgroundTextInputLayout pinLayout2;
    public final TextInputEditText pinField2;
    public final NoChangingBackgroundTextInputLayout pinLayout3;
    public final TextInputEditText pinField3;
    public final NoChangingBackgroundTextInputLayout pinLayout4;
    public final TextInputEditText pinField4;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView resendText;
    public final PinTimerButton timerButton;
    protected OtpFragment mViewModel;
    protected LoginViewModel mPinState;

    /**
     * Parameters alternate layout then field for pins 1 to 4. Because each pair repeats the same
     * two types, a shifted argument in the caller still compiles but pairs a layout with the wrong
     * field.
     */
    protected PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, NoChangingBackgroundTextInputLayout pinLayout1
        , TextInputEditText pinField1, NoChangingBackgroundTextInputLayout pinLayout2
        , TextInputEditText pinField2, NoChangingBackgroundTextInputLayout pinLayout3
        , TextInputEditText pinField3, NoChangingBackgroundTextInputLayout pinLayout4
        , TextInputEditText pinField4, TextView titleText, TextView subtitleText
        , TextView resendText, PinTimerButton timerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.pinLayout1 = pinLayout1;
        this.pinField1 = pinField1;
        this.pinLayout2 = pinLayout2;
        this.pinField2 = pinField2;
        this.pinLayout3 = pinLayout3;
        this.pinField3 = pinField3;
        this.pinLayout4 = pinLayout4;
        this.pinField4 = pinField4;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resendText = resendText;
        this.timerButton = timerButton;
    }

    /**
     * Takes an OtpFragment despite the parameter name, so callers must pass that type.
     */
    public abstract void setViewModel(OtpFragment viewModel);

    /**
     * Takes a LoginViewModel, stored by subclasses for getPinState.
     */
    public abstract void setPinState(LoginViewModel pinState);

    public static PinEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * A ClassCastException follows if the inflated layout binds to another class.
     */
    public static PinEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((PinEntryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_code_number, root, attachToRoot, component));
    }

    /**
     * Null by default.
     */
    public OtpFragment getViewModel() {
        return mViewModel;
    }
    public LoginViewModel getPinState() {
        return mPinState;
    }
}
