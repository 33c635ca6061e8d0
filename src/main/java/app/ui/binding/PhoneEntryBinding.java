/*
 * Declares the views of the fragment_login_number layout, namely a masked phone input inside a
 * text input layout, title, subtitle, hint and error texts and a continue button, together with
 * two bindable models. Subclasses implement setPhoneModel and setCountryModel, and the getters
 * return the stored fields. The inflate methods create the layout through inflateInternal and
 * return it as this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.login.LoginViewModel;
import app.ui.otp.PhoneEntryFragment;

public abstract class PhoneEntryBinding extends ViewDataBinding {

    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final Button continueButton;
    @NonNull public final NoChangingBackgroundTextInputLayout phoneLayout;
    @NonNull public final PhoneMaskedEditText phoneInput;
    @NonNull public final TextView errorText;
    @NonNull public final TextView hintText;
    /**
     * Read back by getPhoneModel.
     */
    @Bindable protected PhoneEntryFragment phoneModel;
    /**
     * Read back by getCountryModel.
     */
    @Bindable protected LoginViewModel countryModel;

    /**
     * The last two TextViews map in reverse numeric order, text3 to errorText and text2 to
     * hintText; because four arguments are TextViews, a subclass that mixes up positions still
     * compiles.
     */
    protected PhoneEntryBinding(Object bindingComponent, View view, int localFieldCount
            , TextView text
            , TextView text1
            , Button button
            , NoChangingBackgroundTextInputLayout layout
            , PhoneMaskedEditText phone
            , TextView text3
            , TextView text2
    ) {
        super(bindingComponent, view, localFieldCount);

        this.titleText = text;
        this.subtitleText = text1;
        this.continueButton = button;
        this.phoneLayout = layout;
        this.phoneInput = phone;
        this.errorText = text3;
        this.hintText = text2;
    }

    public abstract void setPhoneModel(@Nullable PhoneEntryFragment model);


    public abstract void setCountryModel(@Nullable LoginViewModel country);


    @NonNull
    public static PhoneEntryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static PhoneEntryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Returns the inflated fragment_login_number layout typed as PhoneEntryBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_number
                , root, attachToRoot, component);
    }


    public PhoneEntryFragment getPhoneModel() {
        return phoneModel;
    }
    public LoginViewModel getCountryModel() {
        return countryModel;
    }
}
