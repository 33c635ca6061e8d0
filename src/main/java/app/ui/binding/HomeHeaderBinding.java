/*
 * Abstract data-binding class for a layout that exposes seventeen views: image views, text views
 * and two buttons. One bindable variable, viewModel, is set through an abstract setter that a
 * concrete subclass implements. Callers obtain the binding through inflate, assign viewModel, and
 * use the public fields to attach listeners or read views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import ordercancel.OrderCancelDialog;

public abstract class HomeHeaderBinding extends ViewDataBinding {
   public final ImageView imageBack;
   public final ImageView imageClose;
   public final ImageView imageLogo;
   public final ImageView imageHero;
   public final ImageView imageBadge;
   public final ImageView imageShare;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView priceText;
   public final TextView discountText;
   public final TextView descriptionText;
   public final TextView footerText;
   public final ImageView iconFavorite;
   public final ImageView iconCart;
   public final Button primaryButton;
   public final Button secondaryButton;
   public final TextView statusText;
   /**
    * The single bindable variable; null until the subclass setter stores it.
    */
   protected OrderCancelDialog viewModel;

   protected HomeHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageBack, ImageView imageClose, ImageView imageLogo, ImageView imageHero, ImageView imageBadge, ImageView imageShare, TextView titleText, TextView subtitleText, TextView priceText, TextView discountText, TextView descriptionText, TextView footerText, ImageView iconFavorite, ImageView iconCart, Button primaryButton, Button secondaryButton, TextView statusText) {
      // The base constructor has to see the root and localFieldCount first, because it sizes the
      // tracking for observable fields before any view reference is stored.
      super(bindingComponent, root, localFieldCount);
      this.imageBack = imageBack;
      this.imageClose = imageClose;
      this.imageLogo = imageLogo;
      this.imageHero = imageHero;
      this.imageBadge = imageBadge;
      this.imageShare = imageShare;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.discountText = discountText;
      this.descriptionText = descriptionText;
      this.footerText = footerText;
      this.iconFavorite = iconFavorite;
      this.iconCart = iconCart;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.statusText = statusText;
   }

   /**
    * The subclass setter is responsible for storing the value and scheduling the rebind that
    * updates the views.
    */
   public abstract void setViewModel(OrderCancelDialog viewModel);

   public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is fetched and ignored; the call below passes null instead.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Inflates and binds the layout in one step; the cast needs the library's binding for this
      // layout to extend HomeHeaderBinding, or ClassCastException follows.
      return (HomeHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_cancellation_confirmation, root, attachToRoot, component);
   }

    /**
     * Returns the field as stored, null before the first setViewModel.
     */
    public OrderCancelDialog getViewModel() {
        return viewModel;
    }
}
