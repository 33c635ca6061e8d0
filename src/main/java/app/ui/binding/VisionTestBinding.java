/*
 * Abstract data-binding class for a list item with a result text and a result image. It has three
 * bindable values: a view-holder object, a visibility flag and a label string, set through
 * abstract setters that a concrete subclass implements. Callers inflate it, assign the values, and
 * read them back through the getters.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.visiontest.OptionsAdapter.ItemViewHolder;

public abstract class VisionTestBinding extends ViewDataBinding {
   public final TextView resultText;
   public final ImageView resultImage;
   /**
    * Defaults are null, false and null until the subclass setters store values.
    */
   protected ItemViewHolder visionResult;
   protected boolean resultVisible;
   protected String visionResultLabel;

   protected VisionTestBinding(Object bindingComponent, View root, int localFieldCount, TextView resultText, ImageView resultImage) {
      super(bindingComponent, root, localFieldCount);
      this.resultText = resultText;
      this.resultImage = resultImage;
   }

   /**
    * Expected to fill visionResultLabel, the field that getLabel returns.
    */
   public abstract void setLabel(String label);

   @Nullable
   public String getLabel() {
       return visionResultLabel;
   }

   /**
    * The two setters are independent and may be called in either order.
    */
   public abstract void setVisionResult(ItemViewHolder visionResult);

   public abstract void setResultVisible(boolean resultVisible);

   public static VisionTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is requested but discarded; null is passed on instead.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static VisionTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Returns the library's binding for this layout cast to this type; a binding of another
      // class throws ClassCastException.
      return (VisionTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vision_test_radiobutton, root, attachToRoot, component);
   }

    public ItemViewHolder getVisionResult() {
        return visionResult;
    }
    public boolean getResultVisible() {
        return resultVisible;
    }
}
