/*
 * Defines the abstract binding for the child_profile_limit_warning_bottom_sheet layout, with a
 * close button and two texts. The bound SimpleInfoDialog is stored in mViewModel.
 * ButtonClickBinding is the concrete subclass: its setViewModel writes this field and attaches the
 * close button's click to the model.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import childprofile.SimpleInfoDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ImageButtonTextsBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Written directly by the subclass's setViewModel. Reads through getViewModel see the new
     * value before the rebind has applied it to the views.
     */
    protected SimpleInfoDialog mViewModel;

    protected ImageButtonTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind; storing the field alone
     * would not update the close button.
     */
    public abstract void setViewModel(SimpleInfoDialog viewModel);

    @Nullable
    public SimpleInfoDialog getViewModel() {
        return mViewModel;
    }

    public static ImageButtonTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageButtonTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Every call inflates the same bottom-sheet layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.child_profile_limit_warning_bottom_sheet, root, attachToRoot, bindingComponent);
    }
}
