/*
 * Abstract binding that exposes the views of the profile form layout as public final fields, plus
 * three handler variables a subclass fills. The protected constructor receives each view and
 * assigns it, once, to the field of the same name. A subclass implements the abstract setters to
 * store a ProfileFragment2, a ProfileEditViewModel and an AppPreferences in the protected fields,
 * and the getters return those fields. The inflate overloads build an instance from
 * R.layout.fragment_profile, with or without an explicit binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.brand.AppPreferences;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileFragment2;

public abstract class SettingsFormBinding extends ViewDataBinding {
    /**
     * Views are final and set only in the constructor, so a binding never points to a different
     * view after creation.
     */
    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final ImageButton clearButton;

    public final TextView helperLabel;

    public final TextView errorLabel;

    public final TextInputEditText firstNameField;

    public final SwitchCompat marketingSwitch;

    public final TextInputEditText secondNameField;

    public final AppCompatSpinner countrySpinner;

    public final TextInputEditText emailField;

    /**
     * The phone number has two fields, a TextInputEditText and a PhoneMaskedEditText, each passed
     * separately to the constructor.
     */
    public final TextInputEditText phoneTextField;

    public final PhoneMaskedEditText phoneField;

    /**
     * Seven inputs, namely phone, date, password, confirm, postcode, address and city, each come
     * as a NoChangingBackgroundTextInputLayout paired with a TextView label, and date also has a
     * hint label.
     */
    public final NoChangingBackgroundTextInputLayout phoneLayout;

    public final TextView phoneLabel;

    public final TextView dateLabel;

    public final NoChangingBackgroundTextInputLayout dateLayout;

    public final TextView dateHintLabel;

    public final NoChangingBackgroundTextInputLayout passwordLayout;

    public final TextView passwordLabel;

    public final ConstraintLayout formRoot;

    public final NoChangingBackgroundTextInputLayout confirmLayout;

    public final TextView confirmLabel;

    public final NoChangingBackgroundTextInputLayout postcodeLayout;

    public final TextView postcodeLabel;

    public final NoChangingBackgroundTextInputLayout addressLayout;

    public final TextView addressLabel;

    public final NoChangingBackgroundTextInputLayout cityLayout;

    public final TextView cityLabel;

    public final Button submitButton;

    public final ScrollView formScroll;

    public final TextView footerLabel;

    public final ProgressBar progressBar;

    /**
     * The three handler fields are protected so the subclass's setters can write them; each starts
     * as null.
     */
    protected ProfileFragment2 primaryHandler;

    protected ProfileEditViewModel secondaryHandler;

    protected AppPreferences tertiaryHandler;

    /**
     * Parameters arrive in field order and are stored unchanged; a null view stays null in its
     * field.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleLabel, TextView subtitleLabel, ImageButton clearButton,
        TextView helperLabel, TextView errorLabel, TextInputEditText firstNameField,
        SwitchCompat marketingSwitch, TextInputEditText secondNameField,
        AppCompatSpinner countrySpinner, TextInputEditText emailField,
        TextInputEditText phoneTextField, PhoneMaskedEditText phoneField,
        NoChangingBackgroundTextInputLayout phoneLayout, TextView phoneLabel, TextView dateLabel,
        NoChangingBackgroundTextInputLayout dateLayout, TextView dateHintLabel,
        NoChangingBackgroundTextInputLayout passwordLayout, TextView passwordLabel,
        ConstraintLayout formRoot, NoChangingBackgroundTextInputLayout confirmLayout,
        TextView confirmLabel, NoChangingBackgroundTextInputLayout postcodeLayout,
        TextView postcodeLabel, NoChangingBackgroundTextInputLayout addressLayout,
        TextView addressLabel, NoChangingBackgroundTextInputLayout cityLayout, TextView cityLabel,
        Button submitButton, ScrollView formScroll, TextView footerLabel, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.clearButton = clearButton;
        this.helperLabel = helperLabel;
        this.errorLabel = errorLabel;
        this.firstNameField = firstNameField;
        this.marketingSwitch = marketingSwitch;
        this.secondNameField = secondNameField;
        this.countrySpinner = countrySpinner;
        this.emailField = emailField;
        this.phoneTextField = phoneTextField;
        this.phoneField = phoneField;
        this.phoneLayout = phoneLayout;
        this.phoneLabel = phoneLabel;
        this.dateLabel = dateLabel;
        this.dateLayout = dateLayout;
        this.dateHintLabel = dateHintLabel;
        this.passwordLayout = passwordLayout;
        this.passwordLabel = passwordLabel;
        this.formRoot = formRoot;
        this.confirmLayout = confirmLayout;
        this.confirmLabel = confirmLabel;
        this.postcodeLayout = postcodeLayout;
        this.postcodeLabel = postcodeLabel;
        this.addressLayout = addressLayout;
        this.addressLabel = addressLabel;
        this.cityLayout = cityLayout;
        this.cityLabel = cityLabel;
        this.submitButton = submitButton;
        this.formScroll = formScroll;
        this.footerLabel = footerLabel;
        this.progressBar = progressBar;
    }

    /**
     * The subclass decides whether storing a handler marks the binding dirty; this class only
     * declares the hooks.
     */
    public abstract void setPrimaryHandler(ProfileFragment2 PrimaryHandler);

    public abstract void setSecondaryHandler(ProfileEditViewModel SecondaryHandler);

    public abstract void setTertiaryHandler(AppPreferences TertiaryHandler);

    public static SettingsFormBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so it inflates the same way as the four-argument form
        // given null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SettingsFormBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    /**
     * Getters only read the protected fields and never trigger a rebind.
     */
    public ProfileFragment2 getPrimaryHandler() {
        return primaryHandler;
    }
    public ProfileEditViewModel getSecondaryHandler() {
        return secondaryHandler;
    }
    public AppPreferences getTertiaryHandler() {
        return tertiaryHandler;
    }
}
