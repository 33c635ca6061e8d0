/*
 * Abstract binding for a screen with a ConstraintLayout root, left and right images, a frame and a
 * label, plus one VisionTestActivity variable. With no inflate helper, a subclass supplies every
 * view through the constructor. setActivity is abstract, and getActivity returns mActivity, which
 * is null until set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.ui.visiontest.VisionTestActivity;

public abstract class VisionTestBinding5 extends ViewDataBinding {
  public final FrameLayout frame;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final TextView label;

  public final ConstraintLayout root;

  protected VisionTestActivity mActivity;

  /**
   * Images arrive left before right; both are ImageView, so swapped arguments would still compile.
   */
  protected VisionTestBinding5(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, ImageView paramImageView1, ImageView paramImageView2, FrameLayout paramFrameLayout, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.root = paramConstraintLayout;
    this.imageLeft = paramImageView1;
    this.imageRight = paramImageView2;
    this.frame = paramFrameLayout;
    this.label = paramTextView;
  }

  public abstract void setActivity(VisionTestActivity paramVisionTestActivity);

    public VisionTestActivity getActivity() {
        return mActivity;
    }
}
