/*
 * Gives typed access to the views of the reminder edit layout: labelled text inputs with their
 * layouts and error texts, plus a title, icons, helper text and a clear button. Five binding
 * variables come in through abstract setters that concrete subclasses implement: a
 * ReminderEditFragment, a ReminderViewModel, an enabled flag, a hint and an error message. The
 * getters read back protected fields that this class never writes, so they return null or false
 * until a subclass stores a value. The static inflate methods load the reminder layout and return
 * it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.reminder.ReminderEditFragment;
import app.reminder.ReminderViewModel;

public abstract class FormInputBinding extends ViewDataBinding {

  /**
   * Backing fields for the binding variables; each has an abstract setter, and all but
   * errorMessage have a getter in this class.
   */
  protected ReminderEditFragment emailState;
  protected ReminderViewModel passwordState;
  /**
   * Defaults to false, so getEnabled reports false until a subclass stores a value; the object
   * fields start as null.
   */
  protected boolean enabled;
  protected String errorMessage;
  protected String hint;

  public final TextView titleView;
  public final ImageView iconView;
  public final TextView codeLabel;
  /**
   * The code, email and name inputs each come as a TextInputEditText inside a
   * NoChangingBackgroundTextInputLayout, with an error TextView alongside; phone has no error
   * TextView among these fields.
   */
  public final TextInputEditText codeInput;
  public final TextView codeError;
  public final NoChangingBackgroundTextInputLayout codeLayout;
  public final TextView helperText;
  public final ImageView emailIcon;
  public final ConstraintLayout formPanel;
  public final ImageButton clearButton;
  public final TextInputEditText emailInput;
  public final NoChangingBackgroundTextInputLayout emailLayout;
  public final TextView emailError;
  public final TextInputEditText nameInput;
  public final TextView nameError;
  public final NoChangingBackgroundTextInputLayout nameLayout;
  public final TextView nameLabel;
  public final TextInputEditText passwordInput;
  public final TextView errorText;
  public final NoChangingBackgroundTextInputLayout passwordLayout;
  public final TextView passwordLabel;
  public final TextView labelView;
  public final TextInputEditText phoneInput;
  public final TextView phoneLabel;
  public final NoChangingBackgroundTextInputLayout phoneLayout;
  public final TextView emailLabel;

  /**
   * Takes twenty-six views in the same order as the field list and stores each in its final field.
   * Many parameters share a type, so swapping two at a call site still compiles but binds the
   * wrong view.
   */
  protected FormInputBinding(Object component, View root, int localFieldCount, 
      TextView titleView,
      ImageView iconView,
      TextView codeLabel,
      TextInputEditText codeInput,
      TextView codeError,
      NoChangingBackgroundTextInputLayout codeLayout,
      TextView helperText,
      ImageView emailIcon,
      ConstraintLayout formPanel,
      ImageButton clearButton,
      TextInputEditText emailInput,
      NoChangingBackgroundTextInputLayout emailLayout,
      TextView emailError,
      TextInputEditText nameInput,
      TextView nameError,
      NoChangingBackgroundTextInputLayout nameLayout,
      TextView nameLabel,
      TextInputEditText passwordInput,
      TextView errorText,
      NoChangingBackgroundTextInputLayout passwordLayout,
      TextView passwordLabel,
      TextView labelView,
      TextInputEditText phoneInput,
      TextView phoneLabel,
      NoChangingBackgroundTextInputLayout phoneLayout,
      TextView emailLabel) {
    super(component, root, localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.codeLabel = codeLabel;
    this.codeInput = codeInput;
    this.codeError = codeError;
    this.codeLayout = codeLayout;
    this.helperText = helperText;
    this.emailIcon = emailIcon;
    this.formPanel = formPanel;
    this.clearButton = clearButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.emailError = emailError;
    this.nameInput = nameInput;
    this.nameError = nameError;
    this.nameLayout = nameLayout;
    this.nameLabel = nameLabel;
    this.passwordInput = passwordInput;
    this.errorText = errorText;
    this.passwordLayout = passwordLayout;
    this.passwordLabel = passwordLabel;
    this.labelView = labelView;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.phoneLayout = phoneLayout;
    this.emailLabel = emailLabel;
  }

  /**
   * Passes DataBindingUtil's default component, so a component registered there is used without
   * the caller naming it.
   */
  public static FormInputBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FormInputBinding inflate(LayoutInflater inflater, ViewGroup container, boolean 
      attachToParent, Object component) {
    // attachToParent follows LayoutInflater: when true, the new root is added to container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_one_day_edit, container, attachToParent, component);
  }

  /**
   * Every setter is left to subclasses, so this class does not decide how a value reaches the
   * views or which field it is stored in.
   */
  public abstract void setEmailState(ReminderEditFragment state);

  public abstract void setEnabled(boolean enabled);

  public abstract void setHint(String hint);

  public abstract void setPasswordState(ReminderViewModel state);

  public abstract void setErrorText(String errorText);

    public ReminderEditFragment getEmailState() {
        return emailState;
    }
    public ReminderViewModel getPasswordState() {
        return passwordState;
    }
    public boolean getEnabled() {
        return enabled;
    }
    public String getHint() {
        return hint;
    }
}
