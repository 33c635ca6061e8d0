/*
 * Abstract data binding for the tour's first screen: a subclass passes the close and OK buttons to
 * the constructor and implements setModel, which keeps the dialog in model for getModel to return.
 * inflate builds the binding from fragment_tour_3d_start with a null binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.tour.Tour3dScreen1Dialog;
import com.draledor.acuvue.consumer.R;

/** Base for layout/fragment_tour_3d_start: the tour's first screen with its close and OK buttons. */
public abstract class Tour3dScreen1Binding extends ViewDataBinding {

    @NonNull public final ImageButton closeButton;
    @NonNull public final Button okButton;

    /**
     * getModel returns whatever this holds, so it is null until a subclass's setModel stores a
     * dialog.
     */
    @Nullable protected Tour3dScreen1Dialog model;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields with
     * it.
     */
    protected Tour3dScreen1Binding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, Button okButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.okButton = okButton;
    }

    public abstract void setModel(@Nullable Tour3dScreen1Dialog model);

    @Nullable
    public Tour3dScreen1Dialog getModel() {
        return model;
    }

    @NonNull
    public static Tour3dScreen1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tour_3d_start, root,
                attachToRoot, null);
    }
}
