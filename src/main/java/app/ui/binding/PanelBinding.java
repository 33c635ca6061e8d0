/*
 * Abstract holder for a panel's views: a container, a close button, a footer, and primary and
 * secondary text. PanelBindingImpl passes these views in; this class has no inflate method and no
 * bindable variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PanelBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final ImageButton closeButton;

    public final LinearLayout footer;

    public final TextView primaryText;

    public final TextView secondaryText;

    protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageButton closeButton, LinearLayout footer, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.footer = footer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
