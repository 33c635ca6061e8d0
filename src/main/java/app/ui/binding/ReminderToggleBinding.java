/*
 * Abstract data binding that holds the single ToggleButton of the marker_toggle_button layout. Its
 * inflate overloads never take a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ReminderToggleBinding extends ViewDataBinding {

    @NonNull
    public final ToggleButton toggleButton;

    protected ReminderToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToggleButton toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
    }

    public static ReminderToggleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, null);
    }

    public static ReminderToggleBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, LayoutInflater does not turn the root's
        // layout_ attributes into LayoutParams, so whoever adds this view to a parent must supply
        // them.
        return (ReminderToggleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marker_toggle_button, null, false, component);
    }
}
