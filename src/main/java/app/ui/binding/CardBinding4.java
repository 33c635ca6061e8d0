/*
 * Abstract binding for the card layout R.layout.notification_center_update_item. It exposes the
 * card, a title and subtitle, two icons, a divider and a badge text as public final fields set
 * once by the constructor. Both static methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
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

public abstract class CardBinding4 extends ViewDataBinding {
   public final CardView cardView;
   public final TextView titleText;
   public final TextView subtitleText;
   public final ImageView leftIcon;
   public final ImageView rightIcon;
   public final View divider;
   public final TextView badgeText;

   /**
    * Stores each view reference as given; localFieldCount goes unchanged to ViewDataBinding.
    */
   protected CardBinding4(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView titleText, TextView subtitleText, ImageView leftIcon, ImageView rightIcon, View divider, TextView badgeText) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.divider = divider;
      this.badgeText = badgeText;
   }

   public static CardBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static CardBinding4 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the inflated layout's binding is not a CardBinding4.
      return (CardBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_update_item, root, attachToRoot, component);
   }
}
