/*
 * Abstract binding exposing a single RecyclerView from the layout
 * R.layout.fragment_vision_profile_video_for_you. Both static methods inflate through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draledor.acuvue.consumer.R;

public abstract class ListBinding4 extends ViewDataBinding {
   public final RecyclerView list;

   protected ListBinding4(Object bindingComponent, View root, int localFieldCount, RecyclerView list) {
      super(bindingComponent, root, localFieldCount);
      this.list = list;
   }

   public static ListBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static ListBinding4 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the inflated layout's binding is not a ListBinding4.
      return (ListBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_video_for_you, root, attachToRoot, component);
   }
}
