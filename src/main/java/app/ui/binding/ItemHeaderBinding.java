/*
 * Holds typed references to a label, a divider, a value text, a spacer and an image of one header
 * row. It has no variables and no inflate methods, so a subclass or a caller that already has the
 * views supplies them through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView label;
    public final View divider;
    public final TextView value;
    public final View spacer;
    public final ImageView image;
    /**
     * The views are stored once and never reassigned.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView label, View divider, TextView value, View spacer, ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.divider = divider;
        this.value = value;
        this.spacer = spacer;
        this.image = image;
    }

}
