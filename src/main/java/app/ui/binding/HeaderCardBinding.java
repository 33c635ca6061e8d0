/*
 * Abstract data-binding holder for a card layout. It holds a title, caption and value text, left
 * and right icons, and a divider. It has one bindable String variable, subtitle. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with a single fixed layout resource, and a
 * concrete subclass implements setSubtitle.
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

public abstract class HeaderCardBinding extends ViewDataBinding {
   public final CardView cardView;
   public final View divider;
   public final ImageView leftIcon;
   public final ImageView rightIcon;
   public final TextView titleText;
   /**
    * Null until assigned; getSubtitle only reads it and never applies it to a view.
    */
   protected String subtitle;
   public String getSubtitle() {
       return subtitle;
   }
   public final TextView captionText;
   public final TextView valueText;

   /**
    * titleText, captionText and valueText share a type, as do leftIcon and rightIcon. The
    * positional order must therefore match the caller's exactly, because a swap compiles.
    */
   protected HeaderCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView titleText, TextView captionText, ImageView leftIcon, ImageView rightIcon, View divider, TextView valueText) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.titleText = titleText;
      this.captionText = captionText;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.divider = divider;
      this.valueText = valueText;
   }

   public static HeaderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * The cast throws ClassCastException if the fixed layout produces a binding of another class.
    */
   public static HeaderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (HeaderCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_welcome_discount_purchase_item, parent, attachToParent, bindingComponent);
   }

   public abstract void setSubtitle(String subtitle);

}
