/*
 * Exposes the icon button, title and subtitle views of R.layout.earn_more_points_bottom_sheet and
 * binds one variable, a ButtonClickHandler named viewModel. Creation runs inflate, then
 * inflateWithComponent with a null component, then a cast to this type. getViewModel returns null
 * until the implementing subclass stores a handler through setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;
import listeners.ButtonClickHandler;

public abstract class OptionRowBinding extends androidx.databinding.ViewDataBinding {

    protected OptionRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton iconButton
        , TextView titleText
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconButton = iconButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public static OptionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    public static OptionRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (OptionRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.earn_more_points_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    /**
     * Typed as ButtonClickHandler, so any object of that type can be bound here.
     */
    public abstract void setViewModel(ButtonClickHandler viewModel);

    protected ButtonClickHandler viewModel;
    public final ImageButton iconButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public ButtonClickHandler getViewModel() {
        return viewModel;
    }
}
