/*
 * Abstract binding for the fragment_c2c_cross_sale_assistant layout. It exposes a
 * CoordinatorLayout, a card, buttons, images, texts and a nested ViewDataBinding for included
 * content. It carries five bindable variables, four strings and a RenneNixDetailDialog, each with
 * an abstract setter for a subclass and a @Nullable getter over a protected field. inflate hands
 * the layout id to ViewDataBinding.inflateInternal, which builds the concrete binding and fills
 * the views in the constructor's parameter order.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rennolix.RenneNixDetailDialog;
import com.draledor.acuvue.consumer.R;

public abstract class SheetBinding extends ViewDataBinding {
  public final ImageView arrow;
  
  public final ImageView badge;
  
  public final Button buttonCancel;
  
  public final Button buttonConfirm;
  
  public final ImageButton buttonClose;
  
  public final CardView card;
  
  /**
   * Binding of an included layout, typed only as ViewDataBinding, so the included layout's own
   * views are reachable only after a cast to its concrete type.
   */
  public final ViewDataBinding content;
  
  public final ConstraintLayout container;
  
  public final CoordinatorLayout coordinator;
  
  public final TextView count;
  
  /**
   * The four text variables are independent of each other, and each stays null until its own
   * setter stores a value.
   */
  protected String mFirstText;
  
  protected String mFourthText;
  
  protected String mSecondText;
  
  protected String mThirdText;
  
  public final Guideline guideline;
  
  public final ImageView icon;
  
  public final TextView footer;
  
  public final FrameLayout frame;
  
  protected RenneNixDetailDialog mViewModel;
  
  public final TextView summary;
  
  public final TextView titleLabel;
  
  /**
   * ImageViews arrive as icon, arrow, badge; TextViews as titleLabel, summary, count, footer;
   * cancel is the first Button and confirm comes near the end. With so many repeated types, a
   * reordered call compiles but binds the wrong views.
   */
  protected SheetBinding(Object paramObject, View paramView, int paramInt, Button paramButton1, ImageButton paramImageButton, Guideline paramGuideline, ImageView paramImageView1, CardView paramCardView, TextView paramTextView1, FrameLayout paramFrameLayout, TextView paramTextView2, ConstraintLayout paramConstraintLayout, ImageView paramImageView2, TextView paramTextView3, ImageView paramImageView3, TextView paramTextView4, Button paramButton2, CoordinatorLayout paramCoordinatorLayout, ViewDataBinding paramSheetContentBinding) {
    super(paramObject, paramView, paramInt);
    this.buttonCancel = paramButton1;
    this.buttonClose = paramImageButton;
    this.guideline = paramGuideline;
    this.icon = paramImageView1;
    this.card = paramCardView;
    this.titleLabel = paramTextView1;
    this.frame = paramFrameLayout;
    this.summary = paramTextView2;
    this.container = paramConstraintLayout;
    this.arrow = paramImageView2;
    this.count = paramTextView3;
    this.badge = paramImageView3;
    this.footer = paramTextView4;
    this.buttonConfirm = paramButton2;
    this.coordinator = paramCoordinatorLayout;
    this.content = paramSheetContentBinding;
  }
  
  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  public static SheetBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  public static SheetBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // paramBoolean controls whether the inflated root is attached to paramViewGroup.
    return inflateInternal(paramLayoutInflater, R.layout.fragment_c2c_cross_sale_assistant, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setFirstText(String paramString);

  @Nullable
  public String getFirstText() {
      // Null before any first text is stored.
      return mFirstText;
  }
  
  public abstract void setFourthText(String paramString);

  @Nullable
  public String getFourthText() {
      // Null before any fourth text is stored.
      return mFourthText;
  }
  
  public abstract void setSecondText(String paramString);

  @Nullable
  public String getSecondText() {
      // Null before any second text is stored.
      return mSecondText;
  }
  
  public abstract void setThirdText(String paramString);

  @Nullable
  public String getThirdText() {
      // Null before any third text is stored.
      return mThirdText;
  }
  
  /**
   * Abstract; how the dialog reaches mViewModel and the views is up to the subclass.
   */
  public abstract void setViewModel(RenneNixDetailDialog paramRenneNixDetailDialog);

  @Nullable
  public RenneNixDetailDialog getViewModel() {
      // Null until a view model has been assigned.
      return mViewModel;
  }
}
