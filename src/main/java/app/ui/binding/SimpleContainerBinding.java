/*
 * Wraps appointment_bottom_sheet_dialog, exposing a LinearLayout and a ConstraintLayout container
 * and no bound variables. inflate passes a null component to inflateWith, which inflates the
 * layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class SimpleContainerBinding extends ViewDataBinding {

    public final LinearLayout linearContainer;
    public final ConstraintLayout constraintContainer;

    /**
     * Only stores the two containers; filling them with child views is left to whoever owns the
     * binding.
     */
    protected SimpleContainerBinding(java.lang.Object component, View root, int index, LinearLayout linearContainer, ConstraintLayout constraintContainer) {
        super(component, root, index);
        this.linearContainer = linearContainer;
        this.constraintContainer = constraintContainer;
    }

    public static SimpleContainerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component to inflateWith.
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static SimpleContainerBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout maps to another binding type.
        return ((SimpleContainerBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.appointment_bottom_sheet_dialog,
                parent,
                attachToParent,
                component
        ));
    }
}
