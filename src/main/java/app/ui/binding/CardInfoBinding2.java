/*
 * Holds direct references to the seven views of the card-info layout and builds instances through
 * the data binding library. Either inflate overload ends in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the generated concrete subclass. That subclass's constructor is
 * what fills the final view fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import com.draledor.acuvue.consumer.R;

public abstract class CardInfoBinding2 extends androidx.databinding.ViewDataBinding {

  //Initializing the various views
  @NonNull

  public final CardView cardView;

  @NonNull

  public final TextView textView1;

  @NonNull

  public final TextView textView2;

  @NonNull

  public final ImageView imageView1;

  @NonNull

  public final ImageView imageView2;

  @NonNull

  public final View view1;

  @NonNull

  public final TextView textView3;

  // Constructor that sets the various views
  protected CardInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textView1, TextView textView2, ImageView imageView1,
      ImageView imageView2, View view1, TextView textView3) {
    
    // The base constructor must run first. The view fields below are final, so this is the only
    // place they can be set, and each argument must already be the right view for its slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.view1 = view1;
    this.textView3 = textView3;
  }

  @NonNull

  //Inflates the layout of the card information
  public static CardInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // Uses whatever default component was registered with DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  //Inflates the layout of the card information with the given binding component
  public static CardInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {

    // parent only supplies layout parameters unless attachToParent is true, in which case the
    // inflated root is also added to it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_info_binding2, parent, attachToParent, dataBindingComponent);
  }
}
