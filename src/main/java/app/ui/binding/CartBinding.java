/*
 * Abstract data-binding class for one layout: it keeps final references to the sixteen views the
 * binding exposes and one bindable variable, cartItem. A concrete subclass supplies setCartItem
 * and the code that pushes the variable into the views. Callers get an instance through inflate,
 * then assign the variable and reach views through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import profiledialog.DeactivationDialog;

public abstract class CartBinding extends ViewDataBinding {
   public final TextView titleText;
   public final ImageButton removeButton;
   public final TextView quantityText;
   public final TextView priceText;
   public final TextView totalText;
   public final TextView discountText;
   public final TextView taxText;
   public final ImageView imageA;
   public final ImageView imageB;
   public final ImageView imageC;
   public final ImageView imageD;
   public final ConstraintLayout container;
   public final TextView subtotalText;
   public final TextView shippingText;
   public final ScrollView scroll;
   public final TextView checkoutText;
   /**
    * Bindable variable; null until a setter assigns it, and returned as-is by getCartItem.
    */
   protected DeactivationDialog cartItem;

   protected CartBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageButton removeButton, TextView quantityText, TextView priceText, TextView totalText, TextView discountText, TextView taxText, ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, ConstraintLayout container, TextView subtotalText, TextView shippingText, ScrollView scroll, TextView checkoutText) {
      // The base class keeps the root view and prepares tracking for localFieldCount observable
      // fields, so this must run before the view references are stored.
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.removeButton = removeButton;
      this.quantityText = quantityText;
      this.priceText = priceText;
      this.totalText = totalText;
      this.discountText = discountText;
      this.taxText = taxText;
      this.imageA = imageA;
      this.imageB = imageB;
      this.imageC = imageC;
      this.imageD = imageD;
      this.container = container;
      this.subtotalText = subtotalText;
      this.shippingText = shippingText;
      this.scroll = scroll;
      this.checkoutText = checkoutText;
   }

   public abstract void setCartItem(DeactivationDialog cartItem);

   public static CartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is fetched but not kept; the overload below is handed null as the
      // component.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static CartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The library inflates the layout and builds its binding; the cast succeeds only if that
      // binding is a CartBinding subclass, otherwise a ClassCastException is thrown.
      return (CartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.what_next_info_bottom_sheet, root, attachToRoot, component);
   }

    public DeactivationDialog getCartItem() {
        return cartItem;
    }
}
