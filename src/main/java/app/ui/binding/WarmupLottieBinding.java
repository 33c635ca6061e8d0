/*
 * Declares the binding for a warm-up page with a title, a Lottie animation view, a close button
 * and a layout guideline. A WarmUpFragment is held as the bindable listener, set through the
 * abstract setListener and read through getListener. Both inflate overloads reach inflateInternal
 * with the same layout, and a concrete subclass supplies the views and the setter's behaviour.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

public abstract class WarmupLottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleView;

  /**
   * Protected and bindable, so only a subclass setter or code in this package writes it; it is
   * null until then.
   */
  @Bindable
  protected WarmUpFragment mListener;

  /**
   * Views arrive as title, animation, close button, guideline and are stored in the fields of the
   * same names.
   */
  protected WarmupLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LottieAnimationView animationView, ImageButton closeButton,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.guideline = guideline;
  }

  public abstract void setListener(@Nullable WarmUpFragment listener);

  @NonNull
  public static WarmupLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up and ignored; the next call passes null as the binding
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static WarmupLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the binding mapper maps this layout to a WarmupLottieBinding
    // subclass.
    return (WarmupLottieBinding) inflateInternal(inflater, R.layout.fragment_warm_up_second_page, parent, attachToParent, bindingComponent);
  }

    /**
     * Returns null until setListener or a subclass has stored a fragment.
     */
    public WarmUpFragment getListener() {
        return mListener;
    }
}
