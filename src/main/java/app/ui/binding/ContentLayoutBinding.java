/*
 * Holds the binding for a layout whose only exposed view is a ConstraintLayout. The constructor
 * passes the root and the observed-field count to the base class and keeps the layout view for
 * callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContentLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout layout;

    protected ContentLayoutBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount
            , ConstraintLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.layout = layout;
    }
}
