/*
 * Abstract binding exposing a title and a subtitle TextView from the layout
 * R.layout.item_voucher_amount. Both static methods inflate through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class TextPairBinding extends ViewDataBinding {
   public final TextView titleText;
   public final TextView subtitleText;

   protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Inflates through inflateWithComponent with a null component.
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static TextPairBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the inflated layout's binding is not a
      // TextPairBinding.
      return (TextPairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_amount, root, attachToRoot, component);
   }
}
