/*
 * Abstract binding for the fragment_splash_start layout, holding a LinearLayout, four ImageViews
 * and nine TextViews with no bindable variables. inflate passes that layout id to
 * ViewDataBinding.inflateInternal. The concrete binding then fills these final fields once through
 * the constructor, so they never change for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class SummaryRowsBinding extends ViewDataBinding {
  public final LinearLayout layout;
  
  public final ImageView iconFour;
  
  public final ImageView iconOne;
  
  public final ImageView iconThree;
  
  public final ImageView iconTwo;
  
  public final TextView textEight;
  
  public final TextView textFive;
  
  public final TextView textFour;
  
  public final TextView textNine;
  
  public final TextView textOne;
  
  public final TextView textSeven;
  
  public final TextView textSix;
  
  public final TextView textThree;
  
  public final TextView textTwo;
  
  /**
   * Parameter order mixes types and numbers: iconOne, iconTwo, textOne, layout, textTwo to
   * textSeven, iconThree, iconFour, textEight, textNine. Many parameters share a type, so a
   * reordered call still compiles but wires the wrong views.
   */
  protected SummaryRowsBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, LinearLayout paramLinearLayout, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, ImageView paramImageView3, ImageView paramImageView4, TextView paramTextView8, TextView paramTextView9) {
    super(paramObject, paramView, paramInt);
    this.iconOne = paramImageView1;
    this.iconTwo = paramImageView2;
    this.textOne = paramTextView1;
    this.layout = paramLinearLayout;
    this.textTwo = paramTextView2;
    this.textThree = paramTextView3;
    this.textFour = paramTextView4;
    this.textFive = paramTextView5;
    this.textSix = paramTextView6;
    this.textSeven = paramTextView7;
    this.iconThree = paramImageView3;
    this.iconFour = paramImageView4;
    this.textEight = paramTextView8;
    this.textNine = paramTextView9;
  }
  
  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  public static SummaryRowsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  public static SummaryRowsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // paramBoolean decides whether the inflated root is attached to paramViewGroup.
    return inflateInternal(paramLayoutInflater, R.layout.fragment_splash_start, paramViewGroup, paramBoolean, paramObject);
  }
}
