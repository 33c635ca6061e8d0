/*
 * Gives typed access to the fitted products layout: a root ConstraintLayout, a SwipeRefreshLayout,
 * a RecyclerView and a placeholder image. It has no binding variables. The static inflate methods
 * load that layout and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.draledor.acuvue.consumer.R;

public abstract class RefreshListBinding extends ViewDataBinding {

  /**
   * Separate from the constructor's view parameter, which goes to ViewDataBinding as the binding's
   * root; only this field is typed as ConstraintLayout.
   */
  public final ConstraintLayout root;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView list;
  public final ImageView placeholder;

  protected RefreshListBinding(Object component, View view, int localFieldCount, 
      ConstraintLayout root,
      SwipeRefreshLayout refreshLayout,
      RecyclerView list,
      ImageView placeholder) {
    super(component, view, localFieldCount);
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.placeholder = placeholder;
  }

  public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  /**
   * attachToParent follows LayoutInflater: when true, the new root is added to container.
   */
  public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fitted_products, container, attachToParent, component);
  }
}
