/*
 * Holds the form views of R.layout.fragment_register_first_last_name and binds two variables of
 * different types. The form views include back and next buttons, email and password fields in
 * NoChangingBackgroundTextInputLayout wrappers, and a SegmentedProgressBar. setPasswordViewModel
 * takes a LoginViewModel and setSignupViewModel a RegistrationFormFragment. Both setters are
 * abstract, and each getter reads only its own protected field. Creation follows the usual path of
 * inflate, inflateWithComponent with a null component, then a cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.login.LoginViewModel;
import app.registration.RegistrationFormFragment;

public abstract class PasswordFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * emailField is an AppCompatEditText while passwordField is a TextInputEditText, and each has
     * its own input layout. The parameter order, not the names, decides which view each field
     * receives.
     */
    protected PasswordFormBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , Button nextButton
        , AppCompatEditText emailField
        , TextInputEditText passwordField
        , TextView hintText
        , TextView errorText
        , ConstraintLayout formLayout
        , NoChangingBackgroundTextInputLayout emailLayout
        , NoChangingBackgroundTextInputLayout passwordLayout
        , SegmentedProgressBar progressBar
        , TextView counterText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.hintText = hintText;
        this.errorText = errorText;
        this.formLayout = formLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.counterText = counterText;
    }
    /**
     * Same null-component path as the other bindings. With attachToRoot false, root only provides
     * layout parameters for the inflated form.
     */
    public static PasswordFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    public static PasswordFormBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal builds a PasswordFormBinding for this layout; any other
        // type throws ClassCastException.
        return (PasswordFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_first_last_name, root, attachToRoot, bindingComponent);
    }
    /**
     * The two variables are declared separately and can both be set on one binding. Each getter
     * returns null until an implementing subclass stores a value in its own field.
     */
    public abstract void setPasswordViewModel(LoginViewModel passwordViewModel);
    public abstract void setSignupViewModel(RegistrationFormFragment signupViewModel);

    protected RegistrationFormFragment signupViewModel;
    protected LoginViewModel passwordViewModel;
    public final ImageButton backButton;
    public final Button nextButton;
    public final AppCompatEditText emailField;
    public final TextInputEditText passwordField;
    public final TextView hintText;
    public final TextView errorText;
    public final ConstraintLayout formLayout;
    public final NoChangingBackgroundTextInputLayout emailLayout;
    public final NoChangingBackgroundTextInputLayout passwordLayout;
    public final SegmentedProgressBar progressBar;
    public final TextView counterText;

    public RegistrationFormFragment getSignupViewModel() {
        return signupViewModel;
    }
    public LoginViewModel getPasswordViewModel() {
        return passwordViewModel;
    }
}
