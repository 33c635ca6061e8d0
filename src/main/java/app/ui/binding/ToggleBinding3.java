/*
 * Binds a layout holding a single ToggleButton and a bindable checked flag whose setter is left to
 * a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.draledor.acuvue.consumer.R;

public abstract class ToggleBinding3 extends androidx.databinding.ViewDataBinding {

  //Initializing the toggle button
  @NonNull

  public final ToggleButton toggleButton;

  @Bindable

  protected boolean checked;

  //Sets the view to toggle button
  protected ToggleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton toggleButton) {
    
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
  }

  //Inflates the layout
  @NonNull
  public static ToggleBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  //Inflates the layout for the toggle button
  public static ToggleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {

    // No parent is passed and attachToParent is false, so the root comes back detached and without
    // parent layout parameters. The caller must add it to a container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vision_profile_my_activity_large_item, null, false, dataBindingComponent);
  }

  public abstract void setChecked(boolean checked);

    /**
     * Reads the field rather than the toggle button's own checked state, so the two match only if
     * the subclass keeps them in step.
     */
    public boolean getChecked() {
        return checked;
    }
}
