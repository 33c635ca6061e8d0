package app.ui.binding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the single ToggleButton. It has no variables and no inflate helpers.
 */
public abstract class ToggleBinding extends ViewDataBinding {
    public final ToggleButton toggle;

    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToggleButton toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
    }
}
