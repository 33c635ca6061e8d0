/*
 * Abstract binding for a row with an icon, a ConstraintLayout container, a title and a subtitle,
 * plus one boolean checked variable. setChecked is left to a subclass, and getChecked reads
 * mChecked, which is false until written.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding7 extends ViewDataBinding {
  public final ImageView icon;
  
  public final ConstraintLayout container;
  
  protected boolean mChecked;
  
  public final TextView subtitle;
  
  public final TextView title;
  
  /**
   * The two TextViews arrive title first, then subtitle.
   */
  protected ToggleBinding7(Object paramObject, View paramView, int paramInt, ImageView paramImageView, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.icon = paramImageView;
    this.container = paramConstraintLayout;
    this.title = paramTextView1;
    this.subtitle = paramTextView2;
  }
  
  public abstract void setChecked(boolean paramBoolean);

    public boolean getChecked() {
        return mChecked;
    }
}
