/*
 * Binding for the fragment_warm_up_end_page layout, exposing a close button, start button,
 * guideline, image, title, description and frame container. It also holds a WarmUpFragment bound
 * as the view model. A concrete subclass implements setViewModel, and getViewModel returns the
 * protected field as stored. Instances come from the static inflate methods, which pass the layout
 * id to the data binding base class and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

public abstract class WarmupBinding5 extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;

    public final Button startButton;

    public final Guideline guideline;

    public final ImageView image;

    public final TextView titleText;

    public final TextView descriptionText;

    public final FrameLayout container;

    /**
     * Null until a subclass assigns it.
     */
    protected WarmUpFragment viewModel;

    protected WarmupBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, Button startButton, Guideline guideline, ImageView image, TextView titleText, TextView descriptionText, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.startButton = startButton;
        this.guideline = guideline;
        this.image = image;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.container = container;
    }

    public abstract void setViewModel(WarmUpFragment viewModel);

    /**
     * Delegates with a null binding component.
     */
    public static WarmupBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Throws ClassCastException when the base class returns a binding of another type for this
     * layout.
     */
    public static WarmupBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WarmupBinding5)inflateInternal(inflater, R.layout.fragment_warm_up_end_page, root, attachToRoot, component);
    }

    public WarmUpFragment getViewModel() {
        return viewModel;
    }
}
