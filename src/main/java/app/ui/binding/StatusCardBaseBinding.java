/*
 * Holds the seven views of a status card (four icons, two texts and a divider) as public final
 * fields set once by the constructor. It also offers static factories that return the concrete
 * binding. Every inflate overload ends in inflateInternal with the same layout id, and every bind
 * overload ends in ViewDataBinding.bind with that id. The shorter forms fill in the default
 * component and, for inflate, a null parent with no attaching.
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
 * Views and variables of layout/view_simulator_for_lens_advantages; StatusCardBinding fills them
 * in.
 */
public abstract class StatusCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @NonNull
    public final android.widget.ImageView fourthIcon;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;


    /**
     * Subclasses pass the views in this order: divider, third, fourth, first and second icon, then
     * subtitle and title; a swapped argument of the same type would still compile but bind the
     * wrong view.
     */
    protected StatusCardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View divider
            , android.widget.ImageView thirdIcon
            , android.widget.ImageView fourthIcon
            , android.widget.ImageView firstIcon
            , android.widget.ImageView secondIcon
            , android.widget.TextView subtitleText
            , android.widget.TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static StatusCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any component set there applies to this
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatusCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StatusCardBaseBinding>inflateInternal(inflater, R.layout.view_simulator_for_lens_advantages, root, attachToRoot, component);
    }

    @NonNull
    public static StatusCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatusCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<StatusCardBaseBinding>inflateInternal(inflater, R.layout.view_simulator_for_lens_advantages, null, false, component);
    }

    public static StatusCardBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StatusCardBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, since ViewDataBinding.bind
        // picks the binding class by the layout id given here.
        return (StatusCardBaseBinding) bind(component, view, R.layout.view_simulator_for_lens_advantages);
    }
}
