/*
 * Collects thirteen typed view references from the fragment_dialog_discount_1_purchase layout,
 * including two ConstraintLayout sections. It also declares four bound variables: a label string,
 * an index, an enabled flag and a PointsDialogFragment item. The setters are abstract, so a
 * concrete subclass decides how each value reaches the views, while the getters here return the
 * stored protected fields. Instances come from the static inflate overloads through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rewards.PointsDialogFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ItemCardBinding3 extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final ImageButton closeButton;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final Button actionButton;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView badgeIcon;
    public final TextView valueText;
    public final TextView captionText;
    public final TextView footerText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    // variables
    protected String mLabel;
    /**
     * Primitive fields start at 0 and false, so getIndex and getEnabled return those values before
     * any setter runs. The object fields mLabel and mItem start null instead.
     */
    protected int mIndex;
    protected boolean mEnabled;
    protected PointsDialogFragment mItem;

    /**
     * The view arguments must arrive in exactly this order; each one is assigned once to its final
     * field.
     */
    protected ItemCardBinding3(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, ImageButton closeButton, ImageView iconImage, TextView subtitleText
        , Button actionButton, ImageView leadingIcon, ImageView trailingIcon, ImageView badgeIcon
        , TextView valueText, TextView captionText, TextView footerText, ConstraintLayout contentLayout
        , ConstraintLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.badgeIcon = badgeIcon;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
    public abstract void setLabel(String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * The index is an int primitive, so it has no null state.
     */
    public abstract void setIndex(int Index);

    public int getIndex() {
        return mIndex;
    }

    /**
     * Sets this binding's enabled variable. It is unrelated to View.setEnabled, because
     * ViewDataBinding is not a View.
     */
    public abstract void setEnabled(boolean Enabled);

    public boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setItem(PointsDialogFragment Item);

    @Nullable
    public PointsDialogFragment getItem() {
        return mItem;
    }

    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static ItemCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * attachToRoot decides whether the inflated tree is added to root.
     */
    public static ItemCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemCardBinding3>inflateInternal(inflater, R.layout.fragment_dialog_discount_1_purchase, root, attachToRoot, bindingComponent);
    }
}
