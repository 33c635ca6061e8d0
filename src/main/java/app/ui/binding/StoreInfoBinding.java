/*
 * Holds four text views for a store's name, address, hours and phone together with a bindable
 * Store. mStore is protected and has no setter here, so it can only be written by a subclass or
 * code in this package.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.data.models.Store;

public abstract class StoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @Bindable
  protected Store mStore;

  /**
   * Arguments arrive as name, address, hours, phone and are stored in the fields of the same
   * names.
   */
  protected StoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView addressView, TextView hoursView, TextView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.addressView = addressView;
    this.hoursView = hoursView;
    this.phoneView = phoneView;
  }

    /**
     * Returns null until mStore has been assigned.
     */
    public Store getStore() {
        return mStore;
    }
}
