/*
 * Abstract data-binding class for a card layout with six views: a container, a card, two text
 * views and two icons. It has two bindable variables, a Category2 item and an int count, each set
 * through an abstract setter that a concrete subclass implements. Callers inflate it and then set
 * both values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.options.ContactSection.Category2;
import com.draledor.acuvue.consumer.R;

public abstract class ProductCardBinding2 extends ViewDataBinding {
   public final ConstraintLayout container;
   public final CardView card;
   public final AppCompatTextView nameText;
   public final AppCompatImageView iconLeft;
   public final AppCompatImageView iconRight;
   public final AppCompatTextView countText;
   /**
    * Both start at their Java defaults, null and 0, until the subclass setters store values.
    */
   protected Category2 categoryItem;
   protected int count;

   protected ProductCardBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, CardView card, AppCompatTextView nameText, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView countText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.card = card;
      this.nameText = nameText;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.countText = countText;
   }

   /**
    * The setter name differs from the field it is expected to fill, categoryItem.
    */
   public abstract void setCategory(Category2 categoryItem);

   /**
    * A primitive count cannot be null, so the views always see a number, 0 before any call.
    */
   public abstract void setCount(int count);

   public static ProductCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is looked up without being used; the next overload receives null.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static ProductCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast expects the library's binding for this layout to extend ProductCardBinding2;
      // otherwise ClassCastException.
      return (ProductCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.my_lenses_annual_eye_check, root, attachToRoot, component);
   }

    public int getCount() {
        return count;
    }
}
