/*
 * Binding for the fragment_dialog_expiration_reminder layout: a close button, a scroll view,
 * message and title text, an icon, a confirm button and three guidelines. It also holds an
 * ExpirationReminderDialog bound as the dialog model. A concrete subclass implements
 * setDialogModel, and getDialogModel returns the stored field. Instances come from the static
 * inflate methods, which pass the layout id to the data binding base class and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.ExpirationReminderDialog;

public abstract class ScrollDialogBinding3 extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;

    public final ScrollView scrollView;

    public final TextView messageText;

    public final ImageView iconView;

    public final TextView titleText;

    /**
     * Three Guideline fields are exposed; nothing in this class moves them.
     */
    public final Guideline startGuideline;

    public final Button confirmButton;

    public final Guideline endGuideline;

    public final Guideline bottomGuideline;

    /**
     * Null until a subclass assigns it.
     */
    protected ExpirationReminderDialog dialogModel;

    protected ScrollDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, ScrollView scrollView, TextView messageText, ImageView iconView, TextView titleText, Guideline startGuideline, Button confirmButton, Guideline endGuideline, Guideline bottomGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.confirmButton = confirmButton;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    public abstract void setDialogModel(ExpirationReminderDialog dialogModel);

    /**
     * Delegates with a null binding component.
     */
    public static ScrollDialogBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Throws ClassCastException when the base class returns a binding of another type for this
     * layout.
     */
    public static ScrollDialogBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ScrollDialogBinding3)inflateInternal(inflater, R.layout.fragment_dialog_expiration_reminder, root, attachToRoot, component);
    }

    public ExpirationReminderDialog getDialogModel() {
        return dialogModel;
    }
}
