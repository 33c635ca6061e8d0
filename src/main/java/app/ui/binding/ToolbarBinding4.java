/*
 * Holds the views of a header row as final fields: a container, a close button, an action
 * container, and title and subtitle labels. It declares no variables and no inflate factory, so
 * instances can only come from a concrete subclass calling the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {
    public final LinearLayout container;

    public final ImageButton closeButton;

    public final LinearLayout actionContainer;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    protected ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, ImageButton closeButton,
                              LinearLayout actionContainer, TextView titleLabel,
                              TextView subtitleLabel) {
        // _localFieldCount is handed to ViewDataBinding for its observed-field tracking. The five
        // view references are then set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.actionContainer = actionContainer;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

}
