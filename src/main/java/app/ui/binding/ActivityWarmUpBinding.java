/*
 * Declares the container view and the inflate and bind entry points for layout/activity_warm_up.
 * Each overload without a component uses DataBindingUtil's default component, and each path ends
 * in a ViewDataBinding helper called with R.layout.activity_warm_up. A subclass passes the
 * container to the protected constructor.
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
 * Views and variables of layout/activity_warm_up; ConstraintBinding fills them in.
 */
public abstract class ActivityWarmUpBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentContainer;


    protected ActivityWarmUpBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout fragmentContainer
            ) {
        super(bindingComponent, root, localFieldCount);
        // The field is final and set only here, so the container stays the same for the life of
        // the binding.
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityWarmUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a caller that only has a parent never has to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWarmUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWarmUpBinding>inflateInternal(inflater, R.layout.activity_warm_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWarmUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWarmUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself.
        return ViewDataBinding.<ActivityWarmUpBinding>inflateInternal(inflater, R.layout.activity_warm_up, null, false, component);
    }

    public static ActivityWarmUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWarmUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_warm_up layout for the returned
        // binding to be of this type.
        return (ActivityWarmUpBinding) bind(component, view, R.layout.activity_warm_up);
    }
}
