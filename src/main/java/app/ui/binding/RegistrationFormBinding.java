/*
 * Declares the views of the fragment_register_email layout, namely four checkboxes, a password
 * text field, an input layout, several texts, a segmented progress bar and back and submit
 * buttons, together with two bindable models. Subclasses implement setFormModel and
 * setCountryModel, and getFormModel and getCountryModel return the stored fields. The static
 * inflate methods create the layout through inflateInternal and return it typed as this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.login.LoginViewModel;
import app.registration.RegistrationConsentFragment;

public abstract class RegistrationFormBinding extends ViewDataBinding {

    @NonNull public final CheckBox termsCheckbox;
    @NonNull public final ImageButton backButton;
    @NonNull public final TextView titleText;
    @NonNull public final Button submitButton;
    @NonNull public final TextInputEditText passwordInput;
    @NonNull public final CheckBox newsletterCheckbox;
    @NonNull public final TextView passwordHint;
    @NonNull public final CheckBox smsCheckbox;
    @NonNull public final CheckBox emailCheckbox;
    @NonNull public final TextView errorText;
    @NonNull public final NoChangingBackgroundTextInputLayout emailLayout;
    @NonNull public final TextView labelText;
    @NonNull public final TextView descriptionText;
    @NonNull public final TextView footerText;
    @NonNull public final SegmentedProgressBar progressBar;
    @NonNull public final TextView stepText;
    /**
     * Read back by getFormModel.
     */
    @Bindable protected RegistrationConsentFragment formModel;
    /**
     * Read back by getCountryModel.
     */
    @Bindable protected LoginViewModel countryModel;

    /**
     * Arguments are positional and generically named; the assignments give the mapping, for
     * example checkBox1 to termsCheckbox, checkBox2 to newsletterCheckbox, checkBox3 to
     * smsCheckbox and checkBox4 to emailCheckbox. Four CheckBoxes and seven TextViews share types,
     * so a subclass that reorders them compiles but wires views into the wrong fields.
     */
    protected RegistrationFormBinding(Object bindingComponent, View view, int localFieldCount
            , CheckBox checkBox1
            , ImageButton button1
            , TextView text
            , Button button2
            , TextInputEditText input
            , CheckBox checkBox2
            , TextView text1
            , CheckBox checkBox3
            , CheckBox checkBox4
            , TextView text2
            , NoChangingBackgroundTextInputLayout layout
            , TextView text3
            , TextView text4
            , TextView text5
            , SegmentedProgressBar bar
            , TextView text6
    ) {
        super(bindingComponent, view, localFieldCount);

        this.termsCheckbox = checkBox1;
        this.backButton = button1;
        this.titleText = text;
        this.submitButton = button2;
        this.passwordInput = input;
        this.newsletterCheckbox = checkBox2;
        this.passwordHint = text1;
        this.smsCheckbox = checkBox3;
        this.emailCheckbox = checkBox4;
        this.errorText = text2;
        this.emailLayout = layout;
        this.labelText = text3;
        this.descriptionText = text4;
        this.footerText = text5;
        this.progressBar = bar;
        this.stepText = text6;
    }

    public abstract void setFormModel(@Nullable RegistrationConsentFragment viewModel);


    public abstract void setCountryModel(@Nullable LoginViewModel country);


    @NonNull
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The result is returned as RegistrationFormBinding, so fragment_register_email must be
        // the layout generated for this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, component);
    }


    public RegistrationConsentFragment getFormModel() {
        return formModel;
    }
    public LoginViewModel getCountryModel() {
        return countryModel;
    }
}
