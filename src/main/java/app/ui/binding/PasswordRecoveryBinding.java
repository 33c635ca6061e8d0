package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/fragment_forgot_password_new_password as
 * PasswordRecoveryNewPasswordFragment uses them.
 */
public abstract class PasswordRecoveryBinding extends androidx.databinding.r_2 {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newPasswordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPasswordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText repeatPasswordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout repeatPasswordLayout;
    @NonNull
    public final android.widget.Button submitButton;

    @Nullable
    protected app.cannotenter.PasswordRecoveryNewPasswordFragment mHandler;
    @Nullable
    protected Object mViewModel;

    protected PasswordRecoveryBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.textfield.TextInputEditText newPasswordInput
            , com.google.android.material.textfield.TextInputLayout newPasswordLayout
            , com.google.android.material.textfield.TextInputEditText repeatPasswordInput
            , com.google.android.material.textfield.TextInputLayout repeatPasswordLayout
            , android.widget.Button submitButton
            ) {
        super(bindingComponent, root, localFieldCount);
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.repeatPasswordInput = repeatPasswordInput;
        this.repeatPasswordLayout = repeatPasswordLayout;
        this.submitButton = submitButton;
    }

    public abstract void setHandler(@Nullable app.cannotenter.PasswordRecoveryNewPasswordFragment handler);

    @Nullable
    public app.cannotenter.PasswordRecoveryNewPasswordFragment getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_new_password, root, attachToRoot, component);
    }

    @NonNull
    public static PasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_new_password, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordRecoveryBinding bind(@NonNull View view) {
        return (PasswordRecoveryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forgot_password_new_password);
    }
}
