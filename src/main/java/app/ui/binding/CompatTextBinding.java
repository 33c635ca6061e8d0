/*
 * Abstract binding exposing two AppCompatTextView fields from the layout
 * R.layout.yes_no_two_buttons. Both static methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The cast throws
 * ClassCastException if that layout yields another binding class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class CompatTextBinding extends ViewDataBinding {
   public final AppCompatTextView primaryText;
   public final AppCompatTextView secondaryText;

   /**
    * Only stores the two views; localFieldCount goes straight to ViewDataBinding.
    */
   protected CompatTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
      super(bindingComponent, root, localFieldCount);
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   public static CompatTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static CompatTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (CompatTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yes_no_two_buttons, root, attachToRoot, component);
   }
}
