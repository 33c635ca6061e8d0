/*
 * Abstract data binding for the appointment banner layout. It holds the twelve views passed to its
 * constructor as public final fields and declares setters for its two variables, model and
 * viewModel, which a subclass implements. The static inflate overloads create it from
 * appointment_banner, with or without a parent and with the default or a given binding component.
 * The bind overloads wrap a view that is already inflated. Only model has a getter here, backed by
 * mModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/appointment_banner; ConstraintScreenBinding fills them in.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView firstIcon;

    /**
     * Read by getModel, and null until a subclass's setModel stores a handler. No field here backs
     * setViewModel.
     */
    @Nullable
    protected listeners.OnClickHandler mModel;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout mboundView0
            , android.widget.LinearLayout container
            , android.widget.TextView thirdText
            , android.view.View divider
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.TextView fourthText
            , android.widget.TextView secondText
            , android.widget.ImageView secondIcon
            , android.widget.FrameLayout frame
            , android.widget.TextView firstText
            , android.widget.TextView titleText
            , android.widget.ImageView firstIcon
            ) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView0 = mboundView0;
        this.container = container;
        this.thirdText = thirdText;
        this.divider = divider;
        this.guideline = guideline;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.secondIcon = secondIcon;
        this.frame = frame;
        this.firstText = firstText;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
    }

    public abstract void setModel(@Nullable listeners.OnClickHandler model);

    /** The screen that includes this banner hands its view model here. */
    public abstract void setViewModel(@Nullable app.home.HomeFragment viewModel);

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component that DataBindingUtil holds, which is null if
        // setDefaultComponent was never called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.appointment_banner, root, attachToRoot, component);
    }

    /**
     * Without a parent, the view is never attached, and its root layout params are not resolved
     * against a container, as the null and false arguments in the overload below show.
     */
    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.appointment_banner, null, false, component);
    }

    /**
     * The view must be the root of an inflated appointment_banner layout. This one-argument form
     * uses the default component.
     */
    public static ViewBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBindingBase bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind asks data binding to build the binding for this view as the
        // appointment_banner layout, and the cast narrows the result to this type.
        return (ViewBindingBase) bind(component, view, R.layout.appointment_banner);
    }

    public listeners.OnClickHandler getModel() {
        return mModel;
    }
}
