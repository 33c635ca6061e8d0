/*
 * Abstract binding for the item_promocode layout. It holds an icon, a root ConstraintLayout, a
 * guideline and three text views, with no bindable properties. The inflate overloads create the
 * concrete binding through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ImageCardBinding4 extends ViewDataBinding {

  public final Guideline       guideline;
  public final ConstraintLayout rootLayout;
  public final ImageView       iconView;
  public final TextView        subtitleText;
  public final TextView        titleText;
  public final TextView        valueText;

  /**
   * Expected order is icon, root layout, title, subtitle, value, guideline. The three TextViews
   * can be passed in any order without a compile error, so callers must keep this sequence.
   */
  protected ImageCardBinding4(final Object o, final View root, final int localFieldCount,
      final ImageView iconView, final ConstraintLayout rootLayout, final TextView titleText,
      final TextView subtitleText, final TextView valueText, final Guideline guideline)
  {
    super(o, root, localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.guideline = guideline;
  }

  public static ImageCardBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is read and dropped here, and null is passed to the four-argument
    // overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ImageCardBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component)
  {
    // The component argument reaches inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_promocode, root, attachToRoot,
        component);
  }
}
