/*
 * Abstract binding for a row with title and subtitle text, left and right icons and a
 * ConstraintLayout container. It also carries two variables, a String label and a BaseFragment
 * item. Subclasses implement setLabel and setItem to write the protected fields, and the getters
 * return those fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.recaptcha.BaseFragment;

public abstract class TextImageBinding extends ViewDataBinding {
    public final TextView titleText;

    public final ImageView leftIcon;

    public final TextView subtitleText;

    public final ImageView rightIcon;

    public final ConstraintLayout container;

    /**
     * Both variables start as null; getLabel and getItem return them as stored.
     */
    protected String label;

    protected BaseFragment item;

    /**
     * Views are assigned once, in parameter order, to final fields.
     */
    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView leftIcon, TextView subtitleText, ImageView rightIcon,
        ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
        this.container = container;
    }

    public abstract void setLabel(String Label);

    public abstract void setItem(BaseFragment Item);

    public String getLabel() {
        return label;
    }
    public BaseFragment getItem() {
        return item;
    }
}
