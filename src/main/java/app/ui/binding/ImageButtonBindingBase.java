/*
 * Defines the abstract binding for the order_cancellation_bottom_sheet layout. It exposes a close
 * button, a title, an icon, an action button and body text. The one bound variable is an
 * OrderNotificationDialog: the subclass implements setViewModel, and getViewModel returns the
 * stored field. Instances are created through the static inflate pair.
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

import app.order.dialogs.OrderNotificationDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ImageButtonBindingBase extends ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final Button actionButton;
    public final TextView bodyText;
    protected OrderNotificationDialog mViewModel;

    protected ImageButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, TextView titleText, ImageView iconImage, Button actionButton, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
    }

    public abstract void setViewModel(OrderNotificationDialog viewModel);

    public static ImageButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Every call inflates the same layout resource. Only the parent, the attach flag and the
        // component vary.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_cancellation_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    public OrderNotificationDialog getViewModel() {
        return mViewModel;
    }
}
