/*
 * Abstract binding for the fragment_points_detail layout: three label/value TextView pairs between
 * a top and a bottom divider, plus one bindable LensDetails variable. inflate hands that layout id
 * to ViewDataBinding.inflateInternal. setDetails is left to a subclass, and getDetails returns the
 * protected mDetails field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.LensDetails;
import com.draledor.acuvue.consumer.R;

public abstract class LensDetailsBinding extends ViewDataBinding {
  public final View bottomDivider;
  
  public final TextView firstLabel;
  
  public final TextView firstValue;
  
  public final TextView secondLabel;
  
  public final TextView secondValue;
  
  public final TextView thirdLabel;
  
  public final TextView thirdValue;
  
  public final View topDivider;
  
  protected LensDetails mDetails;
  
  /**
   * The six TextViews arrive as label, value pairs in first, second, third order, and the two
   * plain Views come top divider first, then bottom. Since all share types, swapping any two still
   * compiles but binds the wrong view.
   */
  protected LensDetailsBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, View paramView1, View paramView2) {
    super(paramObject, paramView, paramInt);
    this.firstLabel = paramTextView1;
    this.firstValue = paramTextView2;
    this.secondLabel = paramTextView3;
    this.secondValue = paramTextView4;
    this.thirdLabel = paramTextView5;
    this.thirdValue = paramTextView6;
    this.topDivider = paramView1;
    this.bottomDivider = paramView2;
  }
  
  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  public static LensDetailsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  public static LensDetailsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // paramBoolean decides whether the inflated root is attached to paramViewGroup.
    return inflateInternal(paramLayoutInflater, R.layout.fragment_points_detail, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setDetails(LensDetails paramLensDetails);

    /**
     * Returns mDetails, null until a value has been stored.
     */
    public LensDetails getDetails() {
        return mDetails;
    }
}
