/*
 * Exposes the back button, title, LoginPassKeyboard, submit button and message view of the
 * fragment_register_password layout, with one nullable CreatePasswordFragment variable. The static
 * inflate overloads build that layout through ViewDataBinding.inflateInternal. setViewModel is
 * abstract, and getViewModel returns the protected field, which is null until set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.registration.CreatePasswordFragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard;

@SuppressWarnings("unused")
public abstract class LoginPassKeyboardBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final LoginPassKeyboard keyboard;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView messageView;
    @Nullable
    protected CreatePasswordFragment viewModel;

    /**
     * Keeps each view as passed, in argument order; localFieldCount goes unchanged to the base
     * class.
     */
    protected LoginPassKeyboardBinding(Object bindingComponent, View root, int localFieldCount,
                                       android.widget.ImageButton backButton, android.widget.TextView titleView, @NonNull LoginPassKeyboard keyboard, android.widget.Button submitButton, android.widget.TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.keyboard = keyboard;
        this.submitButton = submitButton;
        this.messageView = messageView;
    }

    public abstract void setViewModel(@Nullable CreatePasswordFragment ViewModel);


    public static LoginPassKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and discarded, and a null component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LoginPassKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_register_password; the cast throws ClassCastException if that layout
        // binds to another class, and the view joins root only when attachToRoot is true.
        return (LoginPassKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, bindingComponent);
    }


    public CreatePasswordFragment getViewModel() {
        return viewModel;
    }
}
