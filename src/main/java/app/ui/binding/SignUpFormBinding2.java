/*
 * Abstract data-binding class for a sign-up style form that exposes twenty-nine views, mostly
 * groups of an input, its text-input layout and an error or label text view for email, password,
 * confirmation, phone, zip code and birthday, plus icons, a container, two image buttons and a
 * terms text. It has five bindable variables: two model objects, a loading flag and the email and
 * password strings. A concrete subclass implements the five setters; callers inflate the binding,
 * assign the variables in any order, and read them back through the matching getters. The public
 * view fields let a host attach listeners or read what the user typed.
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

import app.reminder.ReminderViewModel;
import app.reminder.ReusableReminderFragment;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class SignUpFormBinding2 extends ViewDataBinding {
   public final TextInputEditText emailInput;
   public final NoChangingBackgroundTextInputLayout emailLayout;
   public final TextView emailError;
   public final TextView emailHint;
   public final ImageView emailIcon;
   public final TextView passwordLabel;
   public final TextInputEditText passwordInput;
   public final TextView passwordError;
   public final NoChangingBackgroundTextInputLayout passwordLayout;
   public final TextView passwordHint;
   public final ImageView passwordIcon;
   public final ConstraintLayout formContainer;
   public final ImageButton togglePasswordButton;
   public final TextInputEditText confirmInput;
   public final NoChangingBackgroundTextInputLayout confirmLayout;
   public final TextView confirmError;
   public final TextInputEditText phoneInput;
   public final TextView phoneLabel;
   public final NoChangingBackgroundTextInputLayout phoneLayout;
   public final TextView phoneError;
   public final TextInputEditText zipInput;
   public final TextView zipLabel;
   public final NoChangingBackgroundTextInputLayout zipLayout;
   public final TextView zipError;
   public final TextView termsText;
   public final ImageButton clearZipButton;
   public final TextInputEditText birthdayInput;
   public final NoChangingBackgroundTextInputLayout birthdayLayout;
   public final TextView birthdayError;
   /**
    * The five variables start at Java defaults, null for the objects and strings and false for
    * loading, until the subclass setters store values.
    */
   protected ReminderViewModel fieldError;
   protected boolean loading;
   /**
    * These strings are the bound values, separate from what the input views currently hold; typing
    * does not change them through any code here.
    */
   protected String emailText;
   protected String passwordText;
   protected ReusableReminderFragment userState;

   protected SignUpFormBinding2(Object bindingComponent, View root, int localFieldCount, TextInputEditText emailInput, NoChangingBackgroundTextInputLayout emailLayout, TextView emailError, TextView emailHint, ImageView emailIcon, TextView passwordLabel, TextInputEditText passwordInput, TextView passwordError, NoChangingBackgroundTextInputLayout passwordLayout, TextView passwordHint, ImageView passwordIcon, ConstraintLayout formContainer, ImageButton togglePasswordButton, TextInputEditText confirmInput, NoChangingBackgroundTextInputLayout confirmLayout, TextView confirmError, TextInputEditText phoneInput, TextView phoneLabel, NoChangingBackgroundTextInputLayout phoneLayout, TextView phoneError, TextInputEditText zipInput, TextView zipLabel, NoChangingBackgroundTextInputLayout zipLayout, TextView zipError, TextView termsText, ImageButton clearZipButton, TextInputEditText birthdayInput, NoChangingBackgroundTextInputLayout birthdayLayout, TextView birthdayError) {
      // The base constructor must run first so the root view and observable-field tracking exist
      // before the twenty-nine view references are stored.
      super(bindingComponent, root, localFieldCount);
      this.emailInput = emailInput;
      this.emailLayout = emailLayout;
      this.emailError = emailError;
      this.emailHint = emailHint;
      this.emailIcon = emailIcon;
      this.passwordLabel = passwordLabel;
      this.passwordInput = passwordInput;
      this.passwordError = passwordError;
      this.passwordLayout = passwordLayout;
      this.passwordHint = passwordHint;
      this.passwordIcon = passwordIcon;
      this.formContainer = formContainer;
      this.togglePasswordButton = togglePasswordButton;
      this.confirmInput = confirmInput;
      this.confirmLayout = confirmLayout;
      this.confirmError = confirmError;
      this.phoneInput = phoneInput;
      this.phoneLabel = phoneLabel;
      this.phoneLayout = phoneLayout;
      this.phoneError = phoneError;
      this.zipInput = zipInput;
      this.zipLabel = zipLabel;
      this.zipLayout = zipLayout;
      this.zipError = zipError;
      this.termsText = termsText;
      this.clearZipButton = clearZipButton;
      this.birthdayInput = birthdayInput;
      this.birthdayLayout = birthdayLayout;
      this.birthdayError = birthdayError;
   }

   /**
    * Each setter is independent; a subclass is expected to store the value and request a rebind,
    * so several calls in a row can be merged into one pass.
    */
   public abstract void setUserState(ReusableReminderFragment userState);

   /**
    * A primitive flag, so the layout always receives true or false, never null.
    */
   public abstract void setLoading(boolean loading);

   public abstract void setPasswordText(String passwordText);

   public abstract void setFieldError(ReminderViewModel fieldError);

   public abstract void setEmailText(String emailText);

   public static SignUpFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is looked up and discarded; the overload below is called with null.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static SignUpFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The library inflates the layout and creates its binding, which is cast here; a binding of
      // another class throws ClassCastException.
      return (SignUpFormBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_two_weeks_edit, root, attachToRoot, component);
   }

    /**
     * Returns the stored model unchanged, null before setFieldError.
     */
    public ReminderViewModel getFieldError() {
        return fieldError;
    }
    /**
     * Returns false until setLoading has stored true.
     */
    public boolean getLoading() {
        return loading;
    }
    /**
     * Returns the bound string, null until setEmailText stores one; it does not read the email
     * input view.
     */
    public String getEmailText() {
        return emailText;
    }
    /**
     * Same rule as getEmailText: the bound password string, not the input view's current text.
     */
    public String getPasswordText() {
        return passwordText;
    }
    /**
     * Returns the stored object directly, null before setUserState.
     */
    public ReusableReminderFragment getUserState() {
        return userState;
    }
}
