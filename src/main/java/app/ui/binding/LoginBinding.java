/*
 * Declares the views of a login screen: back and submit buttons, a logo, a container, a passcode
 * keyboard and a title. It also declares two nullable bound variables, a login fragment and a
 * login view model. A concrete subclass supplies the views and implements both setters. The
 * getters return the protected fields, null until the subclass stores values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard;

import app.login.LoginFragment;
import app.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Both variables start as null; the layout can read either one only after its setter has run
     * and stored it.
     */
    @Nullable
    protected LoginFragment mFirstHandler;
    @NonNull
    public final ImageButton mBackButton;
    @NonNull
    public final Button mSubmitButton;
    @NonNull
    public final ImageView mLogoImage;
    @Nullable
    protected LoginViewModel mSecondHandler;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final LoginPassKeyboard mPassKeyboard;
    @NonNull
    public final TextView mTitleText;

    /**
     * Views are assigned by position; most parameter types differ, so a swapped argument mostly
     * fails to compile.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, Button submitButton, ImageView logoImage
        , ConstraintLayout container, LoginPassKeyboard passKeyboard, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackButton = backButton;
        this.mSubmitButton = submitButton;
        this.mLogoImage = logoImage;
        this.mContainer = container;
        this.mPassKeyboard = passKeyboard;
        this.mTitleText = titleText;
    }
    /**
     * Left to the subclass, which decides how each variable reaches the views.
     */
    public abstract void setFirstHandler(@Nullable LoginFragment FirstHandler);
    public abstract void setSecondHandler(@Nullable LoginViewModel SecondHandler);

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate overloads reach this cast, which holds only while the named layout's
        // binding is this class or a subclass.
        return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    public LoginFragment getFirstHandler() {
        return mFirstHandler;
    }
    public LoginViewModel getSecondHandler() {
        return mSecondHandler;
    }
}
