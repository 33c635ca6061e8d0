/*
 * Abstract binding for the fragment_dialog_next_purchase_reminder layout. It exposes the negative,
 * positive and close buttons, the button row, the message and title texts, an icon and a guideline
 * as final fields set once in the constructor. It carries two bindable variables, the dialog
 * fragment and a title string, whose setters a subclass implements and whose getters read the
 * protected fields back. inflate resolves the layout id and leaves the view lookup to
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.NextPurchaseReminderFragment;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final Button buttonNegative;
  
  public final Button buttonPositive;
  
  public final ImageButton buttonClose;
  
  public final LinearLayout layoutButtons;
  
  protected NextPurchaseReminderFragment mDialog;
  
  protected String mTitle;
  
  public final TextView messageText;
  
  public final ImageView icon;
  
  public final TextView titleText;
  
  public final Guideline guideline;
  
  /**
   * The argument order differs from the field order. Buttons come negative then positive, and the
   * two TextViews come message first, then title. A subclass must pass views in exactly this
   * order, since same-typed arguments swapped by mistake still compile.
   */
  protected ConfirmDialogBinding(Object paramObject, View paramView, int paramInt, Button paramButton1, Button paramButton2, ImageButton paramImageButton, LinearLayout paramLinearLayout, TextView paramTextView1, ImageView paramImageView, TextView paramTextView2, Guideline paramGuideline) {
    super(paramObject, paramView, paramInt);
    this.buttonNegative = paramButton1;
    this.buttonPositive = paramButton2;
    this.buttonClose = paramImageButton;
    this.layoutButtons = paramLinearLayout;
    this.messageText = paramTextView1;
    this.icon = paramImageView;
    this.titleText = paramTextView2;
    this.guideline = paramGuideline;
  }
  
  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  public static ConfirmDialogBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  public static ConfirmDialogBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // paramBoolean controls whether the inflated root is attached to paramViewGroup.
    return inflateInternal(paramLayoutInflater, R.layout.fragment_dialog_next_purchase_reminder, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setDialog(NextPurchaseReminderFragment paramNextPurchaseReminderFragment);
  
  public abstract void setTitle(String paramString);

    /**
     * Returns mDialog as it stands, null until a value has been stored.
     */
    public NextPurchaseReminderFragment getDialog() {
        return mDialog;
    }
    /**
     * Returns mTitle as it stands, null until a value has been stored.
     */
    public String getTitle() {
        return mTitle;
    }
}
