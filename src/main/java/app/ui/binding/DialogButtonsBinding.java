/*
 * Abstract data-binding class that exposes a close button, a back button, a confirm button, a
 * title and a message view, and carries one TextDialog variable. Callers get an instance from
 * inflate, which builds one fixed layout through ViewDataBinding.inflateInternal. Subclasses
 * implement setState, and getState reads the protected field back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.TextDialog;

public abstract class DialogButtonsBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleText;
    public final ImageButton backButton;
    public final Button confirmButton;
    public final TextView messageText;
    protected TextDialog mState;

    /**
     * View arguments are assigned to final fields once and in declaration order. The three leading
     * arguments pass to ViewDataBinding unchanged.
     */
    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView titleText, ImageButton backButton, Button confirmButton
        , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    public abstract void setState(TextDialog state);

    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast fails with ClassCastException if the inflated layout binds to another class.
     */
    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((DialogButtonsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_buttons_binding, root, attachToRoot, component));
    }

    /**
     * Null by default.
     */
    public TextDialog getState() {
        return mState;
    }
}
