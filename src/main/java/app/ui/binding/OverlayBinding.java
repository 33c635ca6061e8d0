/*
 * Exposes the views of the item_voucher_promotion layout, six images, four text views and a
 * divider, together with two boolean flags, expanded and selected. A concrete subclass implements
 * the abstract setters. The getters here, in both isX and getX form, return the protected fields
 * as stored. Instances come from the static inflate methods, which hand the layout id to the data
 * binding base class and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import com.draledor.acuvue.consumer.R;

public abstract class OverlayBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageLeft;

    public final TextView titleText;

    public final ImageView imageTop;

    public final ImageView imageRight;

    public final TextView subtitleText;

    public final TextView labelText;

    public final ImageView imageBadge;

    public final View divider;

    public final TextView bodyText;

    public final ImageView imageArrow;

    public final ImageView imageCheck;

    /**
     * Both flags default to false until a subclass assigns them.
     */
    protected boolean expanded;

    protected boolean selected;

    protected OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, TextView titleText, ImageView imageTop, ImageView imageRight, TextView subtitleText, TextView labelText, ImageView imageBadge, View divider, TextView bodyText, ImageView imageArrow, ImageView imageCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.titleText = titleText;
        this.imageTop = imageTop;
        this.imageRight = imageRight;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.imageBadge = imageBadge;
        this.divider = divider;
        this.bodyText = bodyText;
        this.imageArrow = imageArrow;
        this.imageCheck = imageCheck;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setSelected(boolean selected);

    /**
     * isExpanded and getExpanded return the same field, as do isSelected and getSelected.
     */
    public boolean isExpanded() { return expanded; }

    public boolean isSelected() { return selected; }

    /**
     * Delegates with a null binding component.
     */
    public static OverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast fails with ClassCastException if the layout maps to another binding type.
     */
    public static OverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OverlayBinding)inflateInternal(inflater, R.layout.item_voucher_promotion, root, attachToRoot, component);
    }

    public boolean getExpanded() {
        return expanded;
    }
    public boolean getSelected() {
        return selected;
    }
}
