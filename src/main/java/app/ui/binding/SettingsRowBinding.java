/*
 * Gives typed access to the views of the active bonus pack card and declares four binding
 * variables: a title, a value, an active flag and an icon resource id. Values come in through
 * abstract setters that subclasses implement. The getters read protected fields that this class
 * never assigns. The static inflate methods load the card layout and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class SettingsRowBinding extends ViewDataBinding {

  /**
   * Java defaults apply before a subclass stores anything: active is false, title and value are
   * null, and iconRes is 0.
   */
  protected boolean active;
  protected String title;
  protected String value;
  protected int iconRes;
  public final TextView titleView;
  public final ImageView iconView;
  public final TextView valueView;
  public final LinearLayoutCompat container;
  public final ConstraintLayout contentLayout;
  public final TextView hintView;
  public final Guideline guideline;

  protected SettingsRowBinding(Object component, View root, int localFieldCount, 
      TextView titleView,
      ImageView iconView,
      TextView valueView,
      LinearLayoutCompat container,
      ConstraintLayout contentLayout,
      TextView hintView,
      Guideline guideline) {
    super(component, root, localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.hintView = hintView;
    this.guideline = guideline;
  }

  /**
   * container is the parent passed to LayoutInflater; attachToParent decides whether the new root
   * is added to it.
   */
  public static SettingsRowBinding inflate(LayoutInflater inflater, 
      ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  public static SettingsRowBinding inflate(LayoutInflater inflater, 
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bonus_pack_active_card, container, attachToParent, component);
  }

  public abstract void setTitle(String title);

  public abstract void setValue(String value);

  public abstract void setActive(boolean active);

  public abstract void setIconRes(int iconRes);

    public boolean getActive() {
        return active;
    }
    public String getTitle() {
        return title;
    }
    public String getValue() {
        return value;
    }
    public int getIconRes() {
        return iconRes;
    }
}
