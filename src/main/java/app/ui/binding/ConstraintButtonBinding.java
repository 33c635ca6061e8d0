/*
 * Ties a BiometryInfoDialog, bound as the view model, to a badge, close button, confirm button,
 * content frame and title. The three-argument inflate calls getDefaultComponent() without using
 * the result and passes a null component on. The four-argument overload inflates
 * R.layout.fragment_dialog_biometric_info via inflateInternal. setViewModel is abstract, so how
 * the dialog object reaches the views is up to the concrete class.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.biometry.BiometryInfoDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ConstraintButtonBinding extends ViewDataBinding {

    /**
     * Typed as the dialog class itself rather than a separate view-model type; getViewModel hands
     * back this same reference.
     */
    protected BiometryInfoDialog mViewModel;

    public final android.widget.ImageView badge;
    public final android.widget.ImageButton closeButton;
    public final android.widget.Button confirmButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentFrame;
    public final android.widget.TextView title;

    protected ConstraintButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badge, ImageButton closeButton, Button confirmButton
        , ConstraintLayout contentFrame, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.contentFrame = contentFrame;
        this.title = title;
    }
    public abstract void setViewModel(BiometryInfoDialog viewModel);

    @Nullable
    public BiometryInfoDialog getViewModel() {
        return mViewModel;
    }
    public static ConstraintButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ConstraintButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_biometric_info, root, attachToRoot, bindingComponent);
    }
}
