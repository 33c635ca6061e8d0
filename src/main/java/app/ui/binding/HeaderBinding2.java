/*
 * Abstract binding for the compliance_period_bottom_sheet layout, exposing its back button, logo,
 * title, action button and subtitle. It also holds a PurchaseInTimePopupDialog that serves as the
 * click listener. HeaderBindingImpl supplies setListener, which stores the listener and wires it
 * to the back and action buttons on the next binding pass; getListener returns the stored value.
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

import app.home.PurchaseInTimePopupDialog;
import com.draledor.acuvue.consumer.R;

public abstract class HeaderBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageButton backButton;

    public final ImageView logoImage;

    public final TextView titleText;

    public final Button actionButton;

    public final TextView subtitleText;

    /**
     * Null until setListener assigns it; a null value leaves both buttons without a click listener
     * after rebinding.
     */
    protected PurchaseInTimePopupDialog listener;
    public PurchaseInTimePopupDialog getListener() {
        return listener;
    }

    protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ImageView logoImage, TextView titleText, Button actionButton, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setListener(PurchaseInTimePopupDialog listener);

    public static HeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates through the data binding base class and casts its result to this type.
     */
    public static HeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HeaderBinding2)inflateInternal(inflater, R.layout.compliance_period_bottom_sheet, root, attachToRoot, component);
    }

}
