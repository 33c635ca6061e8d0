/*
 * Abstract binding for the fragment_after_fitting_contact_lenses_off layout. It holds two image
 * buttons, a plain button, an image, a progress bar, a message text and a YesNoTwoButtons pair. It
 * carries three bindable variables: a boolean flag, a PutOffLensesFragment and an
 * IxriLioSurveyViewModel. Their abstract setters come from a subclass and their getters return the
 * protected fields. Unlike the sibling bindings, its three-argument inflate forwards the default
 * component rather than null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import ixrilio.IxriLioSurveyViewModel;
import ixrilio.PutOffLensesFragment;
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons;

public abstract class DialogButtonsBinding4 extends ViewDataBinding {
  public final Button button;
  
  public final ProgressBar progress;
  
  protected boolean mFlag;
  
  protected PutOffLensesFragment mFirstChoice;
  
  protected IxriLioSurveyViewModel mSecondChoice;
  
  public final YesNoTwoButtons choiceButtons;
  
  public final ImageButton buttonFirst;
  
  public final ImageButton buttonSecond;
  
  public final ImageView image;
  
  public final TextView message;
  
  /**
   * Parameters come as the first and second image buttons, then button, image, progress, message
   * and choice buttons, which is not the field declaration order. A subclass must follow this
   * signature, since the two ImageButtons are interchangeable to the compiler.
   */
  protected DialogButtonsBinding4(Object paramObject, View paramView, int paramInt, ImageButton paramImageButton1, ImageButton paramImageButton2, Button paramButton1, ImageView paramImageView, ProgressBar paramProgressBar, TextView paramTextView, YesNoTwoButtons paramYesNoTwoButtons) {
    super(paramObject, paramView, paramInt);
    this.buttonFirst = paramImageButton1;
    this.buttonSecond = paramImageButton2;
    this.button = paramButton1;
    this.image = paramImageView;
    this.progress = paramProgressBar;
    this.message = paramTextView;
    this.choiceButtons = paramYesNoTwoButtons;
  }
  
  public static DialogButtonsBinding4 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // The default component is fetched and passed on as the binding component.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * paramObject reaches inflateInternal as the binding component, and paramBoolean controls
   * attaching the root to paramViewGroup.
   */
  public static DialogButtonsBinding4 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return inflateInternal(paramLayoutInflater, R.layout.fragment_after_fitting_contact_lenses_off, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setFirstChoice(PutOffLensesFragment paramPutOffLensesFragment);
  
  public abstract void setFlag(boolean paramBoolean);
  
  public abstract void setSecondChoice(IxriLioSurveyViewModel paramIxriLioSurveyViewModel);

    /**
     * Returns mFlag, which is false until a value is stored.
     */
    public boolean getFlag() {
        return mFlag;
    }
    /**
     * Returns mFirstChoice, null until assigned.
     */
    public PutOffLensesFragment getFirstChoice() {
        return mFirstChoice;
    }
    /**
     * Returns mSecondChoice, null until assigned.
     */
    public IxriLioSurveyViewModel getSecondChoice() {
        return mSecondChoice;
    }
}
