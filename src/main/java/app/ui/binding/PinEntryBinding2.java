/*
 * Declares the views of the fragment_verify_changed_phone_number layout, namely a PIN input in a
 * text input layout, a resend timer button and error and hint texts, along with two bindable
 * models. Subclasses implement setTimerModel and setPinModel, and the getters return the fields.
 * The three-argument inflate fetches the default binding component and hands it to the
 * four-argument form, which inflates through inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.PinTimerButton;
import com.draledor.acuvue.consumer.ui.views.pin.PinEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.phone.PhoneVerificationViewModel;
import app.profile.VerifyChangedPhoneNumberFragment;

public abstract class PinEntryBinding2 extends ViewDataBinding {

    @NonNull public final PinEditText pinInput;
    @NonNull public final PinTimerButton resendButton;
    @NonNull public final NoChangingBackgroundTextInputLayout pinLayout;
    @NonNull public final TextView pinErrorText;
    @NonNull public final TextView pinHintText;
    /**
     * Read back by getTimerModel.
     */
    @Bindable protected PhoneVerificationViewModel timerModel;
    /**
     * Read back by getPinModel.
     */
    @Bindable protected VerifyChangedPhoneNumberFragment pinModel;

    /**
     * Arguments map in order: edit to pinInput, button to resendButton, layout to pinLayout, text
     * to pinErrorText and text1 to pinHintText; the two TextViews could be swapped without a
     * compile error.
     */
    protected PinEntryBinding2(Object bindingComponent, View view, int localFieldCount
            , PinEditText edit
            , PinTimerButton button
            , NoChangingBackgroundTextInputLayout layout
            , TextView text
            , TextView text1
    ) {
        super(bindingComponent, view, localFieldCount);

        this.pinInput = edit;
        this.resendButton = button;
        this.pinLayout = layout;
        this.pinErrorText = text;
        this.pinHintText = text1;
    }

    public abstract void setTimerModel(@Nullable PhoneVerificationViewModel timerModel);


    public abstract void setPinModel(@Nullable VerifyChangedPhoneNumberFragment model);


    @NonNull
    public static PinEntryBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        Object defaultComponent = DataBindingUtil.getDefaultComponent();
        // The default binding component is passed through to inflateInternal.
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static PinEntryBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Returns the inflated layout typed as PinEntryBinding2.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_changed_phone_number, root, attachToRoot, component);
    }


    public PhoneVerificationViewModel getTimerModel() {
        return timerModel;
    }
    public VerifyChangedPhoneNumberFragment getPinModel() {
        return pinModel;
    }
}
