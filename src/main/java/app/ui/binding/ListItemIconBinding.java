/*
 * Abstract data-binding holder for a layout with a close button, an image and a label, bound to a
 * ReferralQrDialog view model. The inflate overloads inflate one fixed layout through
 * ViewDataBinding.inflateInternal, and a concrete subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.ReferralQrDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ListItemIconBinding extends ViewDataBinding {
   public final ImageButton closeButton;
   public final ImageView iconImage;
   public final TextView labelText;
   protected ReferralQrDialog viewModel;

   /**
    * Three views of three different types, so a wrong argument order fails to compile instead of
    * binding the wrong view.
    */
   protected ListItemIconBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, ImageView iconImage, TextView labelText) {
      super(bindingComponent, root, localFieldCount);
      this.closeButton = closeButton;
      this.iconImage = iconImage;
      this.labelText = labelText;
   }

   /**
    * Forwards with a null binding component.
    */
   public static ListItemIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Casts the inflated binding; this throws ClassCastException if the layout's binding class does
    * not extend this one.
    */
   public static ListItemIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ListItemIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_friend_qr_code_bottom_sheet, parent, attachToParent, bindingComponent);
   }

   public abstract void setViewModel(ReferralQrDialog viewModel);

    /**
     * Returns the stored dialog, null until assigned.
     */
    public ReferralQrDialog getViewModel() {
        return viewModel;
    }
}
