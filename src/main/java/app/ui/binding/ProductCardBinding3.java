/*
 * Abstract binding for the item_earn_points_from layout, holding two ImageViews and five TextViews
 * with no bindable variables. inflate passes the layout id to ViewDataBinding.inflateInternal, and
 * the resulting binding fills these final fields once through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ProductCardBinding3 extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView textFive;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  /**
   * Parameters interleave images and texts: imageOne, textOne, textTwo, imageTwo, then textThree
   * through textFive. A caller must keep that order because several parameters share a type.
   */
  protected ProductCardBinding3(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
    super(paramObject, paramView, paramInt);
    this.imageOne = paramImageView1;
    this.textOne = paramTextView1;
    this.textTwo = paramTextView2;
    this.imageTwo = paramImageView2;
    this.textThree = paramTextView3;
    this.textFour = paramTextView4;
    this.textFive = paramTextView5;
  }

  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  public static ProductCardBinding3 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  public static ProductCardBinding3 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // paramBoolean decides whether the inflated root is attached to paramViewGroup.
    return inflateInternal(paramLayoutInflater, R.layout.item_earn_points_from, paramViewGroup, paramBoolean, paramObject);
  }
}
