/*
 * Holds a single ToggleButton reference for a layout, with no variables and no inflate methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ToggleButton;

public abstract class ToggleBinding5 extends androidx.databinding.ViewDataBinding {

    public final ToggleButton toggle;
    protected ToggleBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
    }

}
