/*
 * Declares the same five view fields as LinearLayoutsBinding, but has no variables and no inflate
 * methods, so instances come only from a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemButtonBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final ImageButton actionButton;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Each view is stored exactly as passed. No null checks are made.
     */
    protected ListItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstLayout, ImageButton actionButton, LinearLayout secondLayout, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.actionButton = actionButton;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
