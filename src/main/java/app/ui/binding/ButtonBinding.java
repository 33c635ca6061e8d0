/*
 * Holds the single AppCompatButton of the otp_timer_button_layout layout. Its static inflate
 * methods build that layout through the data binding base class and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import com.draledor.acuvue.consumer.R;

public abstract class ButtonBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton button;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * Same as the four-argument form, with a null binding component.
     */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ButtonBinding)inflateInternal(inflater, R.layout.otp_timer_button_layout, root, attachToRoot, component);
    }
}
