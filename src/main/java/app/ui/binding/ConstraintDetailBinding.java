/*
 * Exposes the thirteen views of a detail layout as final fields and carries a HomeFragment as its
 * bindable viewModel. It offers no inflate method, so instances come only from a concrete
 * subclass. That subclass passes the views to the constructor and must implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import app.home.HomeFragment;

public abstract class ConstraintDetailBinding extends androidx.databinding.ViewDataBinding {

  //Initializing the various views
  @Bindable

  protected HomeFragment viewModel;

  @NonNull

  public final ImageView imageView;

  @NonNull
  
  public final ConstraintLayout root;

  @NonNull
  
  public final TextView textView1;

  @NonNull

  public final View view1;

  @NonNull

  public final TextView textView2;

  @NonNull

  public final TextView textView3;

  @NonNull

  public final TextView textView4;

  @NonNull

  public final ProgressBar progressBar;

  @NonNull

  public final ImageView imageView2;

  @NonNull

  public final TextView textView5;

  @NonNull

  public final TextView textView6;

  @NonNull

  public final TextView textView7;

  @NonNull

  public final ImageView imageView3;

  //Sets the various views
  protected ConstraintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout root, TextView textView1, View view1, TextView textView2,
      TextView textView3, TextView textView4, ProgressBar progressBar, ImageView imageView2,
      TextView textView5, TextView textView6, TextView textView7, ImageView imageView3) {
    
    // Arguments are positional and several share a type (seven TextViews, three ImageViews).
    // Swapping two of them still compiles but wires the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.root = root;
    this.textView1 = textView1;
    this.view1 = view1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.progressBar = progressBar;
    this.imageView2 = imageView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.imageView3 = imageView3;
  }

  /**
   * Subclasses decide how a new fragment reaches the views; this class adds no behavior of its own
   * for it.
   */
  public abstract void setViewModel(@Nullable HomeFragment viewModel);

  

    /**
     * Returns only the protected field, so it stays null until a subclass assigns it.
     */
    public HomeFragment getViewModel() {
        return viewModel;
    }
}
