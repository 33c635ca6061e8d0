/*
 * Holds the chip container and the horizontal scroller around it for a panel layout, and inflates
 * that layout through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalChipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat chipContainer;

  @NonNull
  public final HorizontalScrollView chipScroller;

  /**
   * The view references come from whatever subclass or binding mapper calls this constructor; this
   * class only stores them.
   */
  protected HorizontalChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat chipContainer, HorizontalScrollView chipScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipContainer = chipContainer;
    this.chipScroller = chipScroller;
  }

  /**
   * No binding component is passed, and the result type comes from the generic inflateInternal
   * call.
   */
  public static HorizontalChipsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.draledor.acuvue.consumer.R.layout.time_slots_panel, root, attachToRoot, null);
  }
}
