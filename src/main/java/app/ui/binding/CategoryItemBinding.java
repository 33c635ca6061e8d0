/*
 * Abstract data-binding class for a card layout that exposes seven views and one bindable String,
 * label. A concrete subclass implements setLabel. Callers create it through inflate, set the
 * label, then reach views through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class CategoryItemBinding extends ViewDataBinding {
   public final CardView cardView;
   public final TextView titleText;
   public final TextView subtitleText;
   public final ImageView imageThumb;
   public final ImageView imageBadge;
   public final View divider;
   public final TextView priceText;
   /**
    * Holds the last label stored by the subclass setter; null until then, and returned unchanged
    * by getLabel.
    */
   protected String label;
   public String getLabel() {
       return label;
   }

   protected CategoryItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView titleText, TextView subtitleText, ImageView imageThumb, ImageView imageBadge, View divider, TextView priceText) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.imageThumb = imageThumb;
      this.imageBadge = imageBadge;
      this.divider = divider;
      this.priceText = priceText;
   }

   /**
    * Each subclass decides how the label reaches the views and when a rebind is requested.
    */
   public abstract void setLabel(String label);

   public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is looked up but discarded; null is passed on as the component.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Casts whatever binding the library builds for this layout, so a layout bound to another
      // class throws ClassCastException.
      return (CategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_purchase_in_time_item, root, attachToRoot, component);
   }

}
