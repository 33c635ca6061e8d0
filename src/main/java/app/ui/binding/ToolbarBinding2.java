/*
 * Exposes a toolbar's menu button, title, logo, action button and subtitle, and one bound
 * variable, a RenneNixDialog held as menuModel. inflateWith does not call
 * ViewDataBinding.inflateInternal. Instead it hands the inflater, parent, attach flag and
 * component to ToolbarBinding2Impl.create. inflate supplies DataBindingUtil's default component.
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

import app.order.dialogs.RenneNixDialog;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final ImageButton menuButton;
    public final TextView titleText;
    public final ImageView logo;
    public final Button actionButton;
    public final TextView subtitleText;
    /**
     * Stays null until a concrete binding's setMenuModel stores a value.
     */
    protected RenneNixDialog menuModel;

    protected ToolbarBinding2(
            java.lang.Object component,
            View root,
            int index,
            ImageButton menuButton,
            TextView titleText,
            ImageView logo,
            Button actionButton,
            TextView subtitleText) {
        super(component, root, index);
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.logo = logo;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    public static ToolbarBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passes the default component instead of null, so ToolbarBinding2Impl.create receives it.
        return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding2 inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // No layout id is named here; the inflated layout and the attach handling come from
        // ToolbarBinding2Impl.create.
        return ToolbarBinding2Impl.create(inflater, parent, attachToParent, component);
    }

    public abstract void setMenuModel(RenneNixDialog menuModel);

    public RenneNixDialog getMenuModel() {
        return menuModel;
    }
}
