/*
 * Gives typed access to the views of the gadgets use duration survey screen: close, back and retry
 * buttons, a list, an empty-state icon, a progress bar and a message. One binding variable, a
 * GadgetsUseDurationFragment, is set through the abstract setItemState and read through
 * getItemState. This class never assigns that variable's field. The static inflate methods load
 * the survey layout and return it as this type.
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
import androidx.recyclerview.widget.RecyclerView;

import app.valdaria.GadgetsUseDurationFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ProgressListBinding2 extends ViewDataBinding {

  /**
   * Null until a subclass stores a value, and getItemState returns null until then.
   */
  protected GadgetsUseDurationFragment itemState;
  public final ImageButton closeButton;
  public final ImageButton backButton;
  public final Button retryButton;
  public final RecyclerView list;
  public final ImageView emptyIcon;
  public final ProgressBar progress;
  public final TextView messageText;

  /**
   * Stores the seven views unchanged; the two ImageButton parameters come first and are easy to
   * swap at a call site.
   */
  protected ProgressListBinding2(Object component, View root, int localFieldCount, 
      ImageButton closeButton,
      ImageButton backButton,
      Button retryButton,
      RecyclerView list,
      ImageView emptyIcon,
      ProgressBar progress,
      TextView messageText) {
    super(component, root, localFieldCount);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.retryButton = retryButton;
    this.list = list;
    this.emptyIcon = emptyIcon;
    this.progress = progress;
    this.messageText = messageText;
  }

  public static ProgressListBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  public static ProgressListBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_survey_gadgets_use_duration, container, attachToParent, component);
  }

  public abstract void setItemState(GadgetsUseDurationFragment itemState);

    public GadgetsUseDurationFragment getItemState() {
        return itemState;
    }
}
