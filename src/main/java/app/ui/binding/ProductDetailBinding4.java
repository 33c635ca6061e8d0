/*
 * Abstract data-binding holder for a detail layout. It holds two ConstraintLayout panels, a
 * Barrier, three thumbnails, two icons, a more button, an action button and four text views. It
 * carries four variables: description, name, selected, and an item of type
 * BrandPurchaseDialogFragment. Both inflate overloads reach ViewDataBinding.inflateInternal with
 * one fixed layout. A concrete subclass implements the setters, and the getters only return the
 * protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rewards.BrandPurchaseDialogFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ProductDetailBinding4 extends ViewDataBinding {
   /**
    * A Barrier is a ConstraintLayout helper placed at the farthest edge of the views it
    * references. It shows nothing itself but moves when those views resize.
    */
   public final Barrier labelBarrier;
   public final ConstraintLayout bottomPanel;
   public final Button actionButton;
   public final TextView line1Text;
   public final TextView line2Text;
   public final TextView line3Text;
   public final ImageView leftIcon;
   public final ImageButton moreButton;
   public final ImageView rightIcon;
   public final TextView titleText;
   public final ImageView thumbnail1;
   public final ImageView thumbnail2;
   public final ImageView thumbnail3;
   public final ConstraintLayout topPanel;
   /**
    * Null until assigned, as are name and item.
    */
   protected String description;
   protected BrandPurchaseDialogFragment item;
   protected String name;
   /**
    * False until assigned; getSelected returns it.
    */
   protected boolean selected;

   /**
    * thumbnail1 to thumbnail3, line1Text to line3Text plus titleText, and topPanel and bottomPanel
    * are each groups of one type. A swapped argument compiles but binds the wrong view, so keep
    * this exact order.
    */
   protected ProductDetailBinding4(Object bindingComponent, View root, int localFieldCount, Barrier labelBarrier, ImageView leftIcon, ImageView rightIcon, ImageButton moreButton, TextView titleText, Button actionButton, ImageView thumbnail1, ImageView thumbnail2, ImageView thumbnail3, TextView line1Text, TextView line2Text, TextView line3Text, ConstraintLayout topPanel, ConstraintLayout bottomPanel) {
      super(bindingComponent, root, localFieldCount);
      this.labelBarrier = labelBarrier;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.moreButton = moreButton;
      this.titleText = titleText;
      this.actionButton = actionButton;
      this.thumbnail1 = thumbnail1;
      this.thumbnail2 = thumbnail2;
      this.thumbnail3 = thumbnail3;
      this.line1Text = line1Text;
      this.line2Text = line2Text;
      this.line3Text = line3Text;
      this.topPanel = topPanel;
      this.bottomPanel = bottomPanel;
   }

   /**
    * Forwards with a null binding component.
    */
   public static ProductDetailBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * The cast throws ClassCastException if the fixed layout's binding class does not extend this
    * one.
    */
   public static ProductDetailBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ProductDetailBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bonus_pack_details, parent, attachToParent, bindingComponent);
   }

   public abstract void setDescription(String description);

   public abstract void setItem(BrandPurchaseDialogFragment item);

   public abstract void setName(String name);

   /**
    * This class is not a View, so this setter has no connection to View.setSelected.
    */
   public abstract void setSelected(boolean selected);

    public String getDescription() {
        return description;
    }
    public BrandPurchaseDialogFragment getItem() {
        return item;
    }
    public String getName() {
        return name;
    }
    public boolean getSelected() {
        return selected;
    }
}
