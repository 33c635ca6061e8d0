/*
 * Gives typed access to a LinearLayout container and a ConstraintLayout for
 * R.layout.layout_linear_binding. The three-argument inflate forwards to the four-argument one
 * with a null component, and that method inflates through inflateInternal and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.draledor.acuvue.consumer.R;

public abstract class LinearBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;
    /**
     * This field is named root but is separate from the binding's own root view, which the
     * superclass gets from _root.
     */
    public final ConstraintLayout root;
    protected LinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.root = root;
    }

    @NonNull

    public static LinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static LinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when inflateInternal creates this binding type for the layout.
        return (LinearBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_linear_binding, root, attachToRoot, component
        );
    }
}
