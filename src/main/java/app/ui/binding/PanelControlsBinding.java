/*
 * Abstract data-binding holder for a sheet layout. It has a close button, a title, a submit button
 * and four CardItemBinding8 holders for repeated rows, tied to a ContactLensExperienceDialog view
 * model. Both inflate overloads inflate one fixed layout through ViewDataBinding.inflateInternal,
 * and a concrete subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import childprofile.ContactLensExperienceDialog;
import com.draledor.acuvue.consumer.R;

public abstract class PanelControlsBinding extends ViewDataBinding {
   public final ImageButton closeButton;
   /**
    * The four item fields share one type, so each row is identified only by the constructor
    * position it arrived in.
    */
   public final CardItemBinding8 bottomItem;
   public final CardItemBinding8 extraItem;
   public final CardItemBinding8 middleItem;
   public final Button submitButton;
   public final CardItemBinding8 topItem;
   public final TextView titleText;
   protected ContactLensExperienceDialog viewModel;

   /**
    * The four CardItemBinding8 arguments arrive as top, middle, bottom, extra, which is not the
    * declaration order. Swapping two of them compiles but wires the wrong row.
    */
   protected PanelControlsBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, CardItemBinding8 topItem, CardItemBinding8 middleItem, CardItemBinding8 bottomItem, CardItemBinding8 extraItem, Button submitButton, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.closeButton = closeButton;
      this.topItem = topItem;
      this.middleItem = middleItem;
      this.bottomItem = bottomItem;
      this.extraItem = extraItem;
      this.submitButton = submitButton;
      this.titleText = titleText;
   }

   /**
    * Forwards with a null binding component.
    */
   public static PanelControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Throws ClassCastException if the fixed layout's binding is not a PanelControlsBinding.
    */
   public static PanelControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (PanelControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_profile_cl_experience_bottom_sheet, parent, attachToParent, bindingComponent);
   }

   public abstract void setViewModel(ContactLensExperienceDialog viewModel);

    /**
     * Returns the stored view model, null until assigned.
     */
    public ContactLensExperienceDialog getViewModel() {
        return viewModel;
    }
}
