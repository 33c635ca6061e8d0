/*
 * Abstract binding for a layout whose one exposed view is a ToggleButton; the static inflate
 * methods inflate that layout and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ToggleBinding4 extends ViewDataBinding
{
  public final ToggleButton toggle;

  protected ToggleBinding4(Object paramObject, View paramView, int paramInt, ToggleButton paramToggleButton)
  {
    super(paramObject, paramView, paramInt);
    this.toggle = paramToggleButton;
  }

  /**
   * The one-argument form calls DataBindingUtil.getDefaultComponent() first, then hands a null
   * object to the two-argument form.
   */
  public static ToggleBinding4 inflate(LayoutInflater paramLayoutInflater)
  {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add the returned
   * binding's root to a view hierarchy. paramObject is passed on as the binding component.
   */
  public static ToggleBinding4 inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    return (ToggleBinding4)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.vision_profile_my_activity_small_item, null, false, paramObject);
  }
}
