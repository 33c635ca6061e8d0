/*
 * Gives typed access to the views of the store locator menu bottom sheet: a header with a back
 * button, a footer, a RecyclerView and an empty-state text. Two binding variables, the selected
 * item and an expanded flag, are set through abstract setters. They are read back through getters
 * over protected fields that this class never assigns. The static inflate methods load the bottom
 * sheet layout and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuDialogFragment;

public abstract class MenuListBinding extends ViewDataBinding {

  protected EcpMenuDialogFragment selectedItem;
  public EcpMenuDialogFragment getSelectedItem() {
      return selectedItem;
  }
  /**
   * Defaults to false, so getExpanded reports false until a subclass stores a value.
   */
  protected boolean expanded;
  public boolean getExpanded() {
      return expanded;
  }
  public final LinearLayout header;
  public final ImageButton backButton;
  public final LinearLayout footer;
  public final RecyclerView list;
  public final TextView emptyView;

  protected MenuListBinding(Object component, View root, int localFieldCount, 
      LinearLayout header,
      ImageButton backButton,
      LinearLayout footer,
      RecyclerView list,
      TextView emptyView) {
    super(component, root, localFieldCount);
    this.header = header;
    this.backButton = backButton;
    this.footer = footer;
    this.list = list;
    this.emptyView = emptyView;
  }

  public static MenuListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  public static MenuListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ecp_locator_menu_bottom_sheet, container, attachToParent, component);
  }

  public abstract void setExpanded(boolean expanded);


  public abstract void setSelectedItem(EcpMenuDialogFragment item);

}
