/*
 * Typed holder for the views of R.layout.fragment_login_password_otp, including a
 * LoginPassKeyboard, with one bound variable: viewModel, typed as CreatePasswordFragment. inflate
 * forwards to inflateWithComponent with a null component, and the binding it gets back is cast to
 * this type. setViewModel is abstract, so getViewModel returns only what an implementing subclass
 * has stored, null before that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard;

import app.ui.otp.CreatePasswordFragment;

public abstract class LoginKeyboardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The five view references are assigned once and are final. keyboard is the same
     * LoginPassKeyboard instance that lives in the inflated tree, so input read through it is the
     * visible view's input.
     */
    protected LoginKeyboardBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , TextView titleText
        , LoginPassKeyboard keyboard
        , Button submitButton
        , TextView errorText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.keyboard = keyboard;
        this.submitButton = submitButton;
        this.errorText = errorText;
    }
    public static LoginKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes inflateInternal yields a LoginKeyboardBinding for this layout; otherwise
     * ClassCastException is thrown.
     */
    public static LoginKeyboardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LoginKeyboardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_password_otp, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(CreatePasswordFragment viewModel);

    protected CreatePasswordFragment viewModel;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final LoginPassKeyboard keyboard;
    public final Button submitButton;
    public final TextView errorText;

    public CreatePasswordFragment getViewModel() {
        return viewModel;
    }
}
