/*
 * Abstract binding holding one ToggleButton for the time slot item layout, with a single inflate
 * that passes a null component straight to inflateInternal.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
    public final ToggleButton toggle;

    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToggleButton toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
    }

    public static ToggleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // There is no overload taking a component and no default-component lookup; attachToRoot
        // still decides whether the view joins root.
        return ViewDataBinding.inflateInternal(inflater, com.draledor.acuvue.consumer.R.layout.time_slot_item, root, attachToRoot, null);
    }
}
