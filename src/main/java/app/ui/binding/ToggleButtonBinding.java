/*
 * Declares the binding for a layout with a title text and an action button, driven by one bindable
 * boolean. A concrete subclass applies the value through setEnabled, and both getters read the
 * same protected field. The two inflate overloads share one layout and end in inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ToggleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleView;

  /**
   * A primitive boolean, so it reads false until set.
   */
  @Bindable
  protected boolean mEnabled;

  protected ToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
  }

  public abstract void setEnabled(boolean enabled);

  /**
   * Returns the same field as getEnabled below; the two names give callers either getter style.
   */
  public boolean isEnabled() { return mEnabled; }

  @NonNull
  public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and discarded; inflation proceeds with null as the binding
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast is valid only when the binding mapper yields a ToggleButtonBinding subclass for
    // this layout.
    return (ToggleButtonBinding) inflateInternal(inflater, R.layout.my_points_promo_empty, parent, attachToParent, bindingComponent);
  }

    public boolean getEnabled() {
        return mEnabled;
    }
}
