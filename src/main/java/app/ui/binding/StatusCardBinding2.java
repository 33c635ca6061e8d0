/*
 * Abstract data-binding holder for a list item layout. It holds a ConstraintLayout panel, five
 * image views and two texts, with two boolean variables, enabled and selected. The inflate
 * overloads inflate one fixed layout through ViewDataBinding.inflateInternal. A concrete subclass
 * implements both setters, and the readers only return the stored flags.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class StatusCardBinding2 extends ViewDataBinding {
   public final ConstraintLayout cardPanel;
   public final ImageView arrowIcon;
   public final ImageView badgeIcon;
   public final ImageView leftIcon;
   public final ImageView rightIcon;
   public final TextView subtitleText;
   public final ImageView statusIcon;
   public final TextView titleText;
   /**
    * Both flags start false. isEnabled and getEnabled read the same field, as do isSelected and
    * getSelected.
    */
   protected boolean enabled;
   protected boolean selected;

   /**
    * Five ImageView arguments are spread over positions 1, 2, 5, 7 and 8. titleText and
    * subtitleText are both TextView. Any swap among them compiles but binds the wrong view.
    */
   protected StatusCardBinding2(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, ImageView statusIcon, ConstraintLayout cardPanel, ImageView badgeIcon, ImageView arrowIcon) {
      super(bindingComponent, root, localFieldCount);
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.statusIcon = statusIcon;
      this.cardPanel = cardPanel;
      this.badgeIcon = badgeIcon;
      this.arrowIcon = arrowIcon;
   }

   /**
    * Forwards with a null binding component.
    */
   public static StatusCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * The cast throws ClassCastException if the fixed layout's binding is not a StatusCardBinding2.
    */
   public static StatusCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (StatusCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_discount, parent, attachToParent, bindingComponent);
   }

   /**
    * This class is not a View, so this setter is unrelated to View.setEnabled; a subclass decides
    * how the value reaches the views.
    */
   public abstract void setEnabled(boolean enabled);

   public abstract void setSelected(boolean selected);

   public boolean isEnabled() { return enabled; }

   public boolean isSelected() { return selected; }

    public boolean getEnabled() {
        return enabled;
    }
    public boolean getSelected() {
        return selected;
    }
}
