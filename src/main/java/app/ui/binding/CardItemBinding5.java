/*
 * Abstract binding for the notification_center_incorrect_purchases_item layout. It holds final
 * references to a card, two icons, a divider and three text views, with no bindable properties.
 * The inflate overloads create the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class CardItemBinding5 extends ViewDataBinding {

  public final CardView card;
  public final View     divider;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView subtitleText;
  public final TextView titleText;
  public final TextView valueText;

  /**
   * Views are taken in the order card, title, subtitle, left icon, right icon, divider, value. A
   * subclass must keep this order, because the two ImageViews and the three TextViews can be
   * swapped without a type error.
   */
  protected CardItemBinding5(final Object o, final View root, final int localFieldCount,
      final CardView card, final TextView titleText, final TextView subtitleText,
      final ImageView leftIcon, final ImageView rightIcon, final View divider,
      final TextView valueText)
  {
    super(o, root, localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.valueText = valueText;
  }

  public static CardItemBinding5 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot)
  {
    // The component fetched here is not used, and null is handed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CardItemBinding5 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component)
  {
    // The component given here goes straight to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_incorrect_purchases_item, root, attachToRoot,
        component);
  }
}
