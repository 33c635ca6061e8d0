/*
 * Holds the five view references of the fragment_control_visit_success layout and one nullable
 * ConfirmationModalFragment variable, and inflates that layout through the data binding library.
 * setViewModel is left abstract for the concrete binding; getViewModel only reads the protected
 * field, which stays null until something stores into it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.appointment.ui.ConfirmationModalFragment;
import com.draledor.acuvue.consumer.R;

@SuppressWarnings("unused")
public abstract class ListRowBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageButton deleteButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView subtitleView;
    @Nullable
    protected ConfirmationModalFragment viewModel;

    /**
     * Stores the views in argument order; localFieldCount goes to the base class unchanged.
     */
    protected ListRowBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageButton deleteButton, android.widget.TextView titleView,
                             android.widget.ImageView iconView, android.widget.Button actionButton, android.widget.TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable ConfirmationModalFragment ViewModel);


    /**
     * Calls getDefaultComponent and ignores its result, then delegates with a null binding
     * component.
     */
    public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the inflated layout produces a binding of another
        // type, and the view joins root only when attachToRoot is true.
        return (ListRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_control_visit_success, root, attachToRoot, bindingComponent);
    }


    public ConfirmationModalFragment getViewModel() {
        return viewModel;
    }
}
