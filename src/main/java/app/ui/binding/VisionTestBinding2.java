/*
 * Abstract data-binding holder for one preparation step layout. It holds a Lottie animation view,
 * a content FrameLayout, two images, a next button and three texts, with two variables:
 * resultModel of type Preparation and stepModel of type PreparationFragment. Both inflate
 * overloads reach ViewDataBinding.inflateInternal with one fixed layout. A concrete subclass
 * implements the setters, and the getters return the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.visiontest.PreparationFragment;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestState.Preparation;

public abstract class VisionTestBinding2 extends ViewDataBinding {
   /**
    * Lottie view; it plays nothing until an animation is set on it, which this class does not do.
    */
   public final LottieAnimationView animationView;
   /**
    * Container whose children are not referenced here; content added to it is managed by the
    * holder's user.
    */
   public final FrameLayout contentFrame;
   public final TextView descriptionText;
   public final ImageView sideImage;
   public final Button nextButton;
   /**
    * Null until assigned, as is stepModel. The two variables are independent, so either can be set
    * first.
    */
   protected Preparation resultModel;
   public final TextView progressText;
   protected PreparationFragment stepModel;
   public final ImageView progressImage;
   public final TextView titleText;

   /**
    * titleText, descriptionText and progressText share a type, as do sideImage and progressImage.
    * Swapping same-typed arguments compiles but binds the wrong view.
    */
   protected VisionTestBinding2(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, TextView titleText, TextView descriptionText, FrameLayout contentFrame, ImageView sideImage, Button nextButton, TextView progressText, ImageView progressImage) {
      super(bindingComponent, root, localFieldCount);
      this.animationView = animationView;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.contentFrame = contentFrame;
      this.sideImage = sideImage;
      this.nextButton = nextButton;
      this.progressText = progressText;
      this.progressImage = progressImage;
   }

   /**
    * Forwards with a null binding component.
    */
   public static VisionTestBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Throws ClassCastException if the fixed layout's binding class does not extend this one.
    */
   public static VisionTestBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (VisionTestBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_test_preparation, parent, attachToParent, bindingComponent);
   }

   public abstract void setResultModel(Preparation resultModel);

   public abstract void setStepModel(PreparationFragment stepModel);

    /**
     * Returns the stored result model, null until assigned.
     */
    public Preparation getResultModel() {
        return resultModel;
    }
    public PreparationFragment getStepModel() {
        return stepModel;
    }
}
