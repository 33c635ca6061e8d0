/*
 * Base for generated layout bindings that expose a ConstraintLayout; it passes the standard
 * binding arguments to ViewDataBinding and keeps that layout in a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    protected AbstractBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout constraintLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
    }

}
