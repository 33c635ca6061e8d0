/*
 * Abstract binding for the fragment_vision_profile_survey_last_check layout. It holds a text input
 * layout, three image buttons, a submit button, a progress bar and two text views. It has two
 * bindable properties, errors and state, with abstract setters and concrete getters over the
 * protected fields. Unlike several sibling bindings, the three-argument inflate forwards the
 * default component instead of null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valdaria.LastVisionCheckFragment;
import app.valdaria.ValdaRiaViewModel;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class FormBinding3 extends ViewDataBinding {

  public final Button                         submitButton;
  public final FrameLayout                    frameLayout;
  public final Guideline                      guideline;
  public final NoChangingBackgroundTextInputLayout inputLayout;
  public final ProgressBar                    progressBar;
  public final ImageButton                    clearButton;
  public final ImageButton                    closeButton;
  public final ImageButton                    visibilityButton;
  public final TextView                       messageText;
  public final TextView                       titleText;
  /**
   * Null until setErrors or setState runs in a subclass.
   */
  protected ValdaRiaViewModel            errors;
  protected LastVisionCheckFragment           state;

  /**
   * The order of the views passed in matters: the three ImageButtons (close, clear, visibility)
   * and the two TextViews can be swapped without a type error.
   */
  protected FormBinding3(final Object o, final View root, final int localFieldCount,
      final ImageButton closeButton,
      final NoChangingBackgroundTextInputLayout inputLayout, final ImageButton clearButton,
      final ImageButton visibilityButton, final Button submitButton, final Guideline guideline,
      final FrameLayout frameLayout, final TextView titleText, final ProgressBar progressBar,
      final TextView messageText)
  {
    super(o, root, localFieldCount);
    this.closeButton = closeButton;
    this.inputLayout = inputLayout;
    this.clearButton = clearButton;
    this.visibilityButton = visibilityButton;
    this.submitButton = submitButton;
    this.guideline = guideline;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  /**
   * The default component is fetched and passed on. Inflation proceeds with that component.
   */
  public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component)
  {
    // This layout is always inflated with whatever component is given, including null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_survey_last_check, root, attachToRoot,
        component);
  }

  /**
   * Implementations must store the argument in the matching protected field, because the getters
   * read only those fields.
   */
  public abstract void setErrors(ValdaRiaViewModel errors);
  public abstract void setState(LastVisionCheckFragment state);

    public ValdaRiaViewModel getErrors() {
        return errors;
    }
    public LastVisionCheckFragment getState() {
        return state;
    }
}
