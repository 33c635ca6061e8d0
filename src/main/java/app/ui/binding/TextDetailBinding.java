/*
 * Declares typed references to an icon, seven text views and a Guideline from the
 * layout_text_detail_binding layout. It also holds a title and a description string, which a
 * subclass binds through the abstract setters. The getters return those protected fields
 * unchanged, and the static inflate overloads produce instances through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class TextDetailBinding extends ViewDataBinding {

    // views
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView captionText;
    public final TextView footerText;
    public final TextView badgeText;
    /**
     * Typed as a ConstraintLayout Guideline, which draws nothing at runtime and only positions the
     * views constrained to it.
     */
    public final Guideline divider;
    // variables
    protected String mTitle;
    /**
     * Null until a subclass assigns it, which is why both getters are marked Nullable.
     */
    protected String mDescription;

    protected TextDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText
        , TextView labelText, TextView captionText, TextView footerText, TextView badgeText
        , Guideline divider) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.divider = divider;
    }
    public abstract void setTitle(String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setDescription(String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static TextDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * attachToRoot decides whether the inflated tree is added to root; the result is the concrete
     * subclass for this layout.
     */
    public static TextDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<TextDetailBinding>inflateInternal(inflater, R.layout.layout_text_detail_binding, root, attachToRoot, bindingComponent);
    }
}
