/*
 * Abstract data-binding class that exposes a timer button, a text input layout, a masked phone
 * field and two text views. It carries two bindable variables: a ChangePhoneNumberFragment and a
 * PhoneVerificationViewModel. inflate builds one fixed layout resource through
 * ViewDataBinding.inflateInternal and casts it to this type. Subclasses implement both setters,
 * and the @Nullable getters return the protected fields, which stay null by default.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.phone.PhoneVerificationViewModel;
import app.profile.ChangePhoneNumberFragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText;
import com.draledor.acuvue.consumer.ui.views.PhoneTimerButton;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class PhoneVerificationBinding extends androidx.databinding.ViewDataBinding {

    public final PhoneTimerButton timerButton;
    public final NoChangingBackgroundTextInputLayout inputLayout;
    public final TextView titleText;
    public final PhoneMaskedEditText phoneField;
    public final TextView hintText;
    protected ChangePhoneNumberFragment mState;
    protected PhoneVerificationViewModel mInfo;

    /**
     * The leading three arguments go to ViewDataBinding. The five views are stored in final fields
     * and never reassigned.
     */
    protected PhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhoneTimerButton timerButton, NoChangingBackgroundTextInputLayout inputLayout
        , TextView titleText, PhoneMaskedEditText phoneField, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timerButton = timerButton;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.phoneField = phoneField;
        this.hintText = hintText;
    }

    public abstract void setState(ChangePhoneNumberFragment state);

    /**
     * Returns mState as stored, null by default.
     */
    @Nullable
    public ChangePhoneNumberFragment getState() {
        return mState;
    }

    /**
     * Abstract. Each concrete subclass defines how this variable reaches the views.
     */
    public abstract void setInfo(PhoneVerificationViewModel info);

    @Nullable
    public PhoneVerificationViewModel getInfo() {
        return mInfo;
    }

    public static PhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast fails with ClassCastException if the layout's binding is not this type.
     */
    public static PhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((PhoneVerificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone_number, root, attachToRoot, component));
    }
}
