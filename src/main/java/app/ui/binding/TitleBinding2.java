/*
 * Abstract binding for the vision_profile_recommendations_for_you_item layout. It holds a title
 * text, an icon, a root ConstraintLayout and a guideline. It has two bindable strings, subtitle
 * and title, whose setters a subclass implements and whose getters read the protected fields. The
 * inflate overloads create the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class TitleBinding2 extends ViewDataBinding {

  public final Guideline        guideline;
  public final ImageView        icon;
  public final ConstraintLayout rootLayout;
  public final TextView         titleText;
  /**
   * There is no separate subtitle view field. Any use of this value is up to the subclass's bind
   * logic.
   */
  protected String              subtitle;
  protected String              title;

  /**
   * Views are taken in the order title, icon, root layout, guideline.
   */
  protected TitleBinding2(final Object o, final View root, final int localFieldCount,
      final TextView titleText, final ImageView icon, final ConstraintLayout rootLayout,
      final Guideline guideline)
  {
    super(o, root, localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
  }

  public static TitleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The fetched component is ignored, and null goes to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TitleBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component)
  {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vision_profile_recommendations_for_you_item, root,
        attachToRoot, component);
  }

  /**
   * Each implementation must write the field of the same name, or the getters keep returning null.
   */
  public abstract void setSubtitle(String subtitle);
  public abstract void setTitle(String title);

    public String getSubtitle() {
        return subtitle;
    }
    public String getTitle() {
        return title;
    }
}
