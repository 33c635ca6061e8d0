/*
 * Declares the views and variables of the new-password recovery screen for a concrete binding to
 * fill in. Two password fields with their input layouts and a submit button are handed to the
 * constructor. The two setters are abstract, so the subclass decides how dirty state and rebinding
 * work. inflate goes through ViewDataBinding.inflateInternal, which inflates the layout and
 * returns the binding the data binding mapper creates for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.cannotenter.LoginViewModel;
import app.cannotenter.PasswordRecoveryNewPasswordFragment;

/**
 * Base for layout/fragment_forgot_password_new_password: the new password, its repetition and the
 * save button; the screen handles the events, the recovery view model is bound beside it.
 */
public abstract class PasswordRecoveryBinding extends ViewDataBinding {

    @NonNull public final TextInputEditText newPasswordInput;
    @NonNull public final NoChangingBackgroundTextInputLayout newPasswordLayout;
    @NonNull public final TextInputEditText repeatPasswordInput;
    @NonNull public final NoChangingBackgroundTextInputLayout repeatPasswordLayout;
    @NonNull public final Button submitButton;

    /**
     * Protected so subclass setters can store into them; the getters here only read them back.
     */
    @Nullable protected PasswordRecoveryNewPasswordFragment handler;
    @Nullable protected LoginViewModel viewModel;

    protected PasswordRecoveryBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText newPasswordInput, NoChangingBackgroundTextInputLayout newPasswordLayout,
            TextInputEditText repeatPasswordInput, NoChangingBackgroundTextInputLayout repeatPasswordLayout,
            Button submitButton) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.repeatPasswordInput = repeatPasswordInput;
        this.repeatPasswordLayout = repeatPasswordLayout;
        this.submitButton = submitButton;
    }

    public abstract void setHandler(@Nullable PasswordRecoveryNewPasswordFragment handler);

    @Nullable
    public PasswordRecoveryNewPasswordFragment getHandler() {
        return handler;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes null as the binding component, unlike helpers that pass
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_new_password, root,
                attachToRoot, null);
    }
}
