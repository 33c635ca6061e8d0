/*
 * Binds a close button, label, left icon, negative button and subtitle to an AppointmentModel. The
 * three-argument inflate fetches the default binding component and hands it to the four-argument
 * overload. That overload inflates R.layout.fragment_annual_eye_check_success through
 * ViewDataBinding.inflateInternal and returns the binding created for it. setModel is abstract,
 * and getModel returns whatever mModel currently holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.appointment.AppointmentModel;
import com.draledor.acuvue.consumer.R;

public abstract class ButtonBarBinding4 extends ViewDataBinding {

    /**
     * Read by getModel; this class never writes it, so getModel returns null until other code
     * assigns it.
     */
    protected AppointmentModel mModel;

    public final ImageButton closeButton;
    public final android.widget.TextView label;
    public final android.widget.ImageView leftIcon;
    public final android.widget.Button negativeButton;
    public final android.widget.TextView subtitle;

    protected ButtonBarBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView label, ImageView leftIcon, Button negativeButton
        , TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.label = label;
        this.leftIcon = leftIcon;
        this.negativeButton = negativeButton;
        this.subtitle = subtitle;
    }
    /**
     * Abstract, so the concrete binding decides how the model reaches the five views.
     */
    public abstract void setModel(AppointmentModel model);
    public static ButtonBarBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout with the given component and returns the binding created
     * for that layout, cast to this type.
     */
    public static ButtonBarBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_annual_eye_check_success, root, attachToRoot, bindingComponent);
    }

    public AppointmentModel getModel() {
        return mModel;
    }
}
