/*
 * Abstract binding for the fragment_warm_up_first_page layout with a title, an animation view and
 * a close button, plus one WarmUpFragment variable. inflate passes the layout id to
 * ViewDataBinding.inflateInternal. setWarmup is implemented by a subclass, and getWarmup returns
 * mWarmup, which is null until assigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

public abstract class WarmupBinding6 extends ViewDataBinding {
  public final LottieAnimationView animation;
  
  public final ImageButton closeButton;
  
  protected WarmUpFragment mWarmup;
  
  public final TextView title;
  
  /**
   * Arguments come as title, animation, close button, which differs from the field declaration
   * order.
   */
  protected WarmupBinding6(Object paramObject, View paramView, int paramInt, TextView paramTextView, LottieAnimationView paramLottieAnimationView, ImageButton paramImageButton) {
    super(paramObject, paramView, paramInt);
    this.title = paramTextView;
    this.animation = paramLottieAnimationView;
    this.closeButton = paramImageButton;
  }
  
  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  public static WarmupBinding6 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  public static WarmupBinding6 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // paramBoolean controls whether the inflated root is attached to paramViewGroup.
    return inflateInternal(paramLayoutInflater, R.layout.fragment_warm_up_first_page, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setWarmup(WarmUpFragment paramWarmUpFragment);

    public WarmUpFragment getWarmup() {
        return mWarmup;
    }
}
