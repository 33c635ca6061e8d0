/*
 * Abstract binding for a layout with a back button, an icon, a scroll view, two buttons and a
 * title. It carries one nullable model variable of type AddKidDialogFragment. A subclass supplies
 * the six views and implements setModel. Callers obtain the binding from inflate and read the
 * model back with getModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import childprofile.AddKidDialogFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ScrollableCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    protected AddKidDialogFragment model;

    /**
     * Parameters come in the order back button, icon, scroll view, primary button, secondary
     * button, title. Each one is kept in its final field.
     */
    protected ScrollableCardBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , ImageView iconView
        , ScrollView contentScroll
        , Button primaryButton
        , Button secondaryButton
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.iconView = iconView;
        this.contentScroll = contentScroll;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
    }
    /**
     * Abstract: how the model is stored and bound is left to the subclass.
     */
    public abstract void setModel(@Nullable AddKidDialogFragment Model);
    /**
     * Passes a null binding component to the four-argument overload.
     */
    @NonNull
    public static ScrollableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast to this type throws ClassCastException if the fixed layout is bound by some other
     * class.
     */
    @NonNull
    public static ScrollableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScrollableCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_child_profile_success_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the protected model field, which is null unless a subclass has assigned it.
     */
    public AddKidDialogFragment getModel() {
        return model;
    }
}
