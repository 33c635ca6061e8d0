/*
 * Exposes ten views of a scrolling detail layout, including a NestedScrollView, a CardView, a
 * button and two guidelines, together with a bindable BuyLensesFragment named viewModel. There is
 * no inflate method, so instances come only from a concrete subclass. That subclass passes the
 * views in and must implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;

import app.orders.BuyLensesFragment;

public abstract class ScrollDetailBinding extends androidx.databinding.ViewDataBinding {

  //Initializing the views
  @Bindable

  protected BuyLensesFragment viewModel;

  @NonNull

  public final TextView textView1;

  @NonNull

  public final ImageView imageView1;

  @NonNull

  public final ImageView imageView2;

  @NonNull

  public final Button button1;

  @NonNull

  public final CardView cardView;

  @NonNull

  public final AppCompatImageView imageView3;

  @NonNull

  public final NestedScrollView scrollView;

  @NonNull

  public final TextView textView2;

  @NonNull

  public final Guideline guideline1;

  @NonNull

  public final Guideline guideline2;

  //Sets the various views
  protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, ImageView imageView1, ImageView imageView2, Button button1,
      CardView cardView, AppCompatImageView imageView3, NestedScrollView scrollView,
      TextView textView2, Guideline guideline1, Guideline guideline2) {
    
    // Arguments are positional and several share a type (two TextViews, two ImageViews, two
    // Guidelines). A swapped pair still compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.button1 = button1;
    this.cardView = cardView;
    this.imageView3 = imageView3;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  /**
   * Only the subclass decides how a new fragment reaches the views.
   */
  public abstract void setViewModel(@Nullable BuyLensesFragment viewModel);


    /**
     * Returns the protected field; it is null until a subclass assigns it.
     */
    public BuyLensesFragment getViewModel() {
        return viewModel;
    }
}
