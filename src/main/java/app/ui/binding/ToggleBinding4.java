package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.r_2;

public abstract class ToggleBinding4 extends r_2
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
   * Passes a null parent and false with the layout id; paramObject goes through unchanged.
   */
  public static ToggleBinding4 inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    return (ToggleBinding4)r_2.d0(paramLayoutInflater, 2131558898, null, false, paramObject);
  }
}
