/*
 * Abstract data-binding holder for a screen with back and share ImageButtons, a ConstraintLayout
 * panel and nine text views, tied to a PriceDetailsFragment view model. Both inflate overloads
 * reach ViewDataBinding.inflateInternal with one fixed layout. A concrete subclass implements
 * setViewModel, and getViewModel returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import pricedetails.PriceDetailsFragment;

public abstract class ProfileCardBinding extends ViewDataBinding {
   public final TextView addressText;
   public final ImageButton backButton;
   public final TextView cityText;
   public final ConstraintLayout cardPanel;
   public final TextView emailText;
   public final TextView footerText;
   public final TextView nameText;
   public final TextView phoneText;
   public final TextView postalText;
   public final TextView regionText;
   public final TextView roleText;
   public final ImageButton shareButton;
   /**
    * Null until assigned.
    */
   protected PriceDetailsFragment viewModel;

   /**
    * backButton and shareButton are both ImageButton. Eight TextViews then arrive in a row: name,
    * role, email, phone, address, city, region and postal. footerText comes last, after the panel.
    * Any swap among same-typed arguments compiles but binds the wrong view.
    */
   protected ProfileCardBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, ImageButton shareButton, TextView nameText, TextView roleText, TextView emailText, TextView phoneText, TextView addressText, TextView cityText, TextView regionText, TextView postalText, ConstraintLayout cardPanel, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.backButton = backButton;
      this.shareButton = shareButton;
      this.nameText = nameText;
      this.roleText = roleText;
      this.emailText = emailText;
      this.phoneText = phoneText;
      this.addressText = addressText;
      this.cityText = cityText;
      this.regionText = regionText;
      this.postalText = postalText;
      this.cardPanel = cardPanel;
      this.footerText = footerText;
   }

   /**
    * Forwards with a null binding component.
    */
   public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Throws ClassCastException if the fixed layout's binding is not a ProfileCardBinding. When
    * attachToParent is true, the root is added to parent.
    */
   public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ProfileCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_to_know_price, parent, attachToParent, bindingComponent);
   }

   public abstract void setViewModel(PriceDetailsFragment viewModel);

    /**
     * Returns the stored view model, null until assigned.
     */
    public PriceDetailsFragment getViewModel() {
        return viewModel;
    }
}
