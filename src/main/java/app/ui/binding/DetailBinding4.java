/*
 * Abstract binding for the home_my_lenses layout. It holds final references to twenty-nine views
 * and one CheckableBinding, plus four bindable properties: color, hint, label and iconRes. A
 * subclass implements the four setters and writes the protected fields that the getters read. The
 * two static inflate overloads create that subclass through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class DetailBinding4 extends ViewDataBinding {

  public final Barrier           barrier;
  public final ImageButton       primaryButton;
  public final ImageButton       secondaryButton;
  public final ImageButton       closeButton;
  public final ImageButton       infoButton;
  public final ImageButton       menuButton;
  public final TextView          badgeText;
  public final ConstraintLayout  contentLayout;
  public final ImageView         statusIcon;
  public final ConstraintLayout  footerLayout;
  public final FrameLayout       badgeFrame;
  public final View              divider;
  public final View              bottomDivider;
  public final View              spacerOne;
  public final View              spacerTwo;
  public final View              spacerThree;
  public final View              topDivider;
  public final View              rowDivider;
  public final Guideline         guideline;
  public final TextView          amountText;
  public final TextView          countText;
  public final TextView          dateText;
  public final TextView          subtitleText;
  public final TextView          titleText;
  public final TextView          detailText;
  public final TextView          footerText;
  public final TextView          labelText;
  public final TextView          statusText;
  public final TextView          valueText;
  /**
   * Stored like the views and passed in by the constructor next to them.
   */
  public final CheckableBinding viewModel;
  /**
   * Bindable values keep their Java defaults, 0 or null, until the subclass setters store
   * something. getColor and getIconRes therefore return 0 before the first set.
   */
  protected int                  color;
  public int getColor() {
      return color;
  }
  protected String               hint;
  public String getHint() {
      return hint;
  }
  protected String               label;
  public String getLabel() {
      return label;
  }
  protected int                  iconRes;
  public int getIconRes() {
      return iconRes;
  }

  /**
   * Parameter order is not field order. Many neighbouring parameters share a type: five
   * ImageButtons, nine TextViews and six plain Views. A subclass that shifts one argument would
   * bind the wrong view and still compile.
   */
  protected DetailBinding4(final Object o, final View root, final int localFieldCount,
      final Barrier barrier, final ImageButton primaryButton,
      final ImageButton secondaryButton, final TextView titleText, final View divider,
      final ImageButton closeButton, final TextView subtitleText, final TextView valueText,
      final View topDivider, final View bottomDivider, final ImageButton menuButton,
      final TextView badgeText, final ConstraintLayout contentLayout,
      final ConstraintLayout footerLayout, final TextView dateText, final View rowDivider,
      final ImageButton infoButton, final TextView labelText,
      final TextView detailText, final View spacerOne, final View spacerTwo,
      final View spacerThree, final TextView statusText, final ImageView statusIcon,
      final TextView amountText, final TextView countText, final FrameLayout badgeFrame,
      final TextView footerText, final CheckableBinding viewModel,
      final Guideline guideline)
  {
    // Only localFieldCount is given to ViewDataBinding. All view references are kept by this
    // class.
    super(o, root, localFieldCount);
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.divider = divider;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.menuButton = menuButton;
    this.badgeText = badgeText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.dateText = dateText;
    this.rowDivider = rowDivider;
    this.infoButton = infoButton;
    this.labelText = labelText;
    this.detailText = detailText;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.spacerThree = spacerThree;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.amountText = amountText;
    this.countText = countText;
    this.badgeFrame = badgeFrame;
    this.footerText = footerText;
    this.viewModel = viewModel;
    this.guideline = guideline;
  }

  public static DetailBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The returned component is dropped, and null is what the four-argument inflate receives.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DetailBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component)
  {
    // inflateInternal resolves the concrete binding for this layout and returns it typed as
    // DetailBinding4.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_my_lenses, root, attachToRoot,
        component);
  }

  /**
   * The abstract setters carry no storage. Each implementation must write the field of the same
   * name for the getters to agree.
   */
  public abstract void setColor(int color);
  public abstract void setHint(String hint);
  public abstract void setLabel(String label);
  public abstract void setIconRes(int iconRes);

}
