/*
 * Abstract data-binding holder for one inflated layout. It keeps final references to that layout's
 * button, image button, image, divider and thirteen text views. It also carries two bindable
 * variables: a loading flag and an AboutChildProfileDialog view model. Both inflate overloads end
 * in ViewDataBinding.inflateInternal with one fixed layout resource. A concrete subclass supplies
 * the setters, while the getters here only read the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import profiledialog.AboutChildProfileDialog;

public abstract class CartSummaryBinding extends ViewDataBinding {
   public final Button actionButton;
   public final TextView codeText;
   public final TextView countText;
   public final TextView dateText;
   public final View divider;
   public final TextView detailText;
   public final TextView discountText;
   public final TextView footerText;
   public final ImageView iconImage;
   public final TextView labelText;
   /**
    * Backing value for the loading variable, false until something assigns it. isLoading and
    * getLoading both return this same field, so callers can use either one.
    */
   protected boolean loading;
   public boolean isLoading() {
       return loading;
   }
   public final ImageButton menuButton;
   public final TextView noteText;
   public final TextView priceText;
   public final TextView statusText;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView valueText;
   /**
    * View model variable, null until assigned; getViewModel returns it exactly as stored.
    */
   protected AboutChildProfileDialog viewModel;

   /**
    * Each view argument goes into the field of the same name, but the argument order differs from
    * the declaration order. Thirteen of the arguments are TextViews, so swapping two of them still
    * compiles and silently binds the wrong view; callers must pass views in exactly this sequence.
    */
   protected CartSummaryBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, View divider, ImageView iconImage, ImageButton menuButton, TextView titleText, TextView subtitleText, TextView priceText, TextView discountText, TextView dateText, TextView codeText, TextView statusText, TextView detailText, TextView noteText, TextView countText, TextView footerText, TextView labelText, TextView valueText) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.divider = divider;
      this.iconImage = iconImage;
      this.menuButton = menuButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.discountText = discountText;
      this.dateText = dateText;
      this.codeText = codeText;
      this.statusText = statusText;
      this.detailText = detailText;
      this.noteText = noteText;
      this.countText = countText;
      this.footerText = footerText;
      this.labelText = labelText;
      this.valueText = valueText;
   }

   /**
    * Three-argument form that forwards to the full overload with null as the binding component.
    */
   public static CartSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Inflates the fixed layout and casts the binding that inflateInternal returns. The cast
    * succeeds only if that layout's binding class extends this one; otherwise it throws
    * ClassCastException. When attachToParent is true, the inflated root is also added to parent.
    */
   public static CartSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (CartSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_children_profile, parent, attachToParent, bindingComponent);
   }

   /**
    * Abstract, so a concrete subclass decides how the flag is stored and when the bound views
    * update.
    */
   public abstract void setLoading(boolean loading);

   public abstract void setViewModel(AboutChildProfileDialog viewModel);

    public boolean getLoading() {
        return loading;
    }
    public AboutChildProfileDialog getViewModel() {
        return viewModel;
    }
}
