/*
 * Declares an abstract data-binding base that holds a title, a divider and a button view, plus a
 * selected flag and a name for one item layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses and classes in this package can write these; no setters or
     * getters are declared here.
     */
    protected boolean mSelected;
    protected String mName;

    public final android.widget.TextView title;
    public final android.view.View divider;
    public final android.widget.ImageView button;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, View divider, ImageView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.button = button;
    }
}
