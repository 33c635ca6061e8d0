/*
 * Abstract binding that holds final references to a title text, a subtitle text and three
 * FrameLayouts, with no bindable properties. It has no static inflate method, so instances come
 * only from a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleFrameBinding extends ViewDataBinding {

  public final FrameLayout  frameOne;
  public final FrameLayout  frameThree;
  public final FrameLayout  frameTwo;
  public final TextView     subtitleText;
  public final TextView     titleText;

  /**
   * The text views come first, then the frames in the order one, two, three. The three
   * FrameLayouts can be swapped without a type error.
   */
  protected TripleFrameBinding(final Object o, final View root, final int localFieldCount,
      final TextView titleText, final TextView subtitleText, final FrameLayout frameOne,
      final FrameLayout frameTwo, final FrameLayout frameThree)
  {
    super(o, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
  }
}
