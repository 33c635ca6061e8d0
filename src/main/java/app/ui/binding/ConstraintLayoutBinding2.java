/*
 * Abstract base binding that only keeps the root ConstraintLayout handed in by a subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;

public abstract class ConstraintLayoutBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected ConstraintLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Field count and root go to ViewDataBinding before the layout reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
