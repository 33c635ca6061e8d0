/*
 * Abstract binding for the fragment_no_fittings_info layout, holding a container, close button,
 * footer and two text views. bottomSheet is a second name for the container reference. inflate
 * passes a null component straight to ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

  public final ImageButton       closeButton;
  public final LinearLayout      container;
  public final LinearLayout      footer;
  public final TextView          subtitleText;
  public final TextView          titleText;
  /** The container under the name the My lenses screen's bottom sheet uses. */
  public final LinearLayout      bottomSheet;

  /**
   * Views are taken in the order container, close button, footer, title, subtitle. This differs
   * from the field order, so a subclass must follow this signature.
   */
  protected HeaderBinding(final Object o, final View root, final int localFieldCount,
      final LinearLayout container, final ImageButton closeButton, final LinearLayout footer,
      final TextView titleText, final TextView subtitleText) {
    super(o, root, localFieldCount);
    this.container = container;
    this.closeButton = closeButton;
    this.footer = footer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Points at the same LinearLayout as container, so changes through either name affect one
    // view.
    this.bottomSheet = container;
  }

  public static HeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // This class has only this one inflate, which uses no default component.
    return ViewDataBinding.inflateInternal(inflater, com.draledor.acuvue.consumer.R.layout.fragment_no_fittings_info, root, attachToRoot, null);
  }
}
