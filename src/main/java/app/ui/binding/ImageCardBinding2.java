/*
 * Wraps the invite-friends banner layout, an image inside a card, and has no binding variables.
 * The static inflate methods load that layout and return it as this type; the constructor only
 * keeps the two views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ImageCardBinding2 extends ViewDataBinding {

  public final AppCompatImageView imageView;
  public final CardView cardView;

  /**
   * Both views arrive already found in the inflated layout; the final fields fix the references
   * for the binding's lifetime.
   */
  protected ImageCardBinding2(Object component, View root, int localFieldCount, 
      AppCompatImageView imageView,
      CardView cardView) {
    super(component, root, localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
  }

  public static ImageCardBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  public static ImageCardBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_invite_friends_banner, container, attachToParent, component);
  }
}
