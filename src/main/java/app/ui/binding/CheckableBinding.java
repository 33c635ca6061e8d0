/*
 * Abstract data-binding class that exposes a close button and a title view and carries one boolean
 * variable. Subclasses implement setChecked, and getChecked reads back mChecked, which is false by
 * default.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class CheckableBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleText;
    protected boolean mChecked;

    protected CheckableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    public abstract void setChecked(boolean checked);


    public boolean getChecked() {
        return mChecked;
    }
}
