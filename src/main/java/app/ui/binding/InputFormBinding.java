/*
 * Backs an input form with a TextInputEditText, an error text, a segmented progress bar, several
 * icons and two action buttons. It holds six bound values: hint, title and text strings, a busy
 * flag, a LensInputFragment as form state and a ReminderViewModel as validation. Each value has an
 * abstract setter and a plain getter over its protected field. The three-argument inflate passes a
 * null component to the four-argument overload. That overload inflates
 * R.layout.fragment_reminder_lenses_quantity through inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

import app.reminder.LensInputFragment;
import app.reminder.ReminderViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

    /**
     * None of these are written in this class and the getters return them unchanged, so strings
     * and references read null and mBusy reads false until assigned.
     */
    protected String mHint;
    protected LensInputFragment mFormState;
    protected ReminderViewModel mValidation;
    protected boolean mBusy;
    protected String mTitle;
    protected String mText;

    public final ImageButton eraseButton;
    public final ImageButton helpButton;
    public final androidx.appcompat.widget.AppCompatButton negativeButton;
    public final android.widget.TextView title;
    public final android.widget.ImageView deviceIcon;
    public final android.widget.TextView subtitle;
    public final android.widget.ImageView checkIcon;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final android.widget.TextView errorField;
    /**
     * Holds a SegmentedProgressBar, not an image view, despite the field name.
     */
    public final com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar badge;
    public final Button positiveButton;
    public final android.widget.TextView message;

    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton eraseButton, ImageButton helpButton, AppCompatButton negativeButton
        , TextView title, ImageView deviceIcon, TextView subtitle, ImageView checkIcon
        , TextInputEditText inputField, TextView errorField, SegmentedProgressBar badge
        , Button positiveButton, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eraseButton = eraseButton;
        this.helpButton = helpButton;
        this.negativeButton = negativeButton;
        this.title = title;
        this.deviceIcon = deviceIcon;
        this.subtitle = subtitle;
        this.checkIcon = checkIcon;
        this.inputField = inputField;
        this.errorField = errorField;
        this.badge = badge;
        this.positiveButton = positiveButton;
        this.message = message;
    }
    public abstract void setHint(String hint);
    public abstract void setFormState(LensInputFragment formState);
    public abstract void setBusy(boolean busy);
    public abstract void setTitle(String title);
    public abstract void setValidation(ReminderViewModel validation);
    public abstract void setText(String text);
    /**
     * getDefaultComponent() is called but its result is not passed on; null goes to the overload
     * instead.
     */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_lenses_quantity, root, attachToRoot, bindingComponent);
    }

    public String getHint() {
        return mHint;
    }
    public LensInputFragment getFormState() {
        return mFormState;
    }
    public ReminderViewModel getValidation() {
        return mValidation;
    }
    /**
     * Uses a get prefix for a boolean and returns the primitive false before any assignment.
     */
    public boolean getBusy() {
        return mBusy;
    }
    public String getTitle() {
        return mTitle;
    }
    public String getText() {
        return mText;
    }
}
