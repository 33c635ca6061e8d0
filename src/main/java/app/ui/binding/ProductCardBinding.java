/*
 * Declares the binding for a product card with add and remove buttons, a quantity text, an image,
 * name and price texts and two constraint layouts. It carries a bindable nullable Integer count
 * that a concrete subclass applies through setCount and that getCount reads back. The two inflate
 * overloads share one layout and both reach inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ProductCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected Integer mCount;

  /**
   * The parameters come in a different order from the field declarations, starting with
   * removeButton then addButton; each is stored in the field of the same name, so callers must
   * match this parameter order and not the field order.
   */
  protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton removeButton, ImageButton addButton, TextView quantityView, ImageView imageView,
      TextView nameView, TextView priceView, ConstraintLayout contentLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.addButton = addButton;
    this.quantityView = quantityView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * The count is boxed and nullable, so the card can be bound with no count as null rather than 0.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
      return mCount;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and ignored; inflation continues with a null binding
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast depends on the binding mapper returning a ProductCardBinding subclass for this card
    // layout.
    return (ProductCardBinding) inflateInternal(inflater, R.layout.points_card, parent, attachToParent, bindingComponent);
  }
}
