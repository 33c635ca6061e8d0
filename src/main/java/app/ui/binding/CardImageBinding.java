/*
 * Abstract binding for the reminder_checkbox_item layout, holding a card, its image and a title
 * text. It has one bindable boolean, selected, whose setter a subclass implements and whose value
 * getSelected reads back. The inflate overloads build the concrete binding through
 * ViewDataBinding.inflateInternal.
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

public abstract class CardImageBinding extends ViewDataBinding {

  public final CardView card;
  public final ImageView image;
  /**
   * Stays false until a subclass's setSelected writes it.
   */
  protected boolean selected;
  public boolean getSelected() {
      return selected;
  }
  public final TextView titleText;

  /**
   * Views must arrive in the order card, title, image, which is not the field order.
   */
  protected CardImageBinding(final Object o, final View root, final int localFieldCount,
      final CardView card, final TextView titleText, final ImageView image)
  {
    super(o, root, localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.image = image;
  }

  public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot)
  {
    // The returned component is discarded, and null is passed on to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component)
  {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_checkbox_item, root,
        attachToRoot, component);
  }
  public abstract void setSelected(boolean selected);

}
