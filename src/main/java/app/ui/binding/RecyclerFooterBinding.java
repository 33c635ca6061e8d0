/*
 * Keeps a RecyclerView, an empty-state text and a divider view in final fields set by its
 * constructor, with no binding variables and no inflate methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends ViewDataBinding {

  public final RecyclerView list;
  public final TextView emptyText;
  public final View divider;

  protected RecyclerFooterBinding(Object component, View root, int localFieldCount, 
      RecyclerView list,
      TextView emptyText,
      View divider) {
    super(component, root, localFieldCount);
    this.list = list;
    this.emptyText = emptyText;
    this.divider = divider;
  }
}
