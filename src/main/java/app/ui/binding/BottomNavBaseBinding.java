/*
 * Abstract data-binding base for the home layout: it holds the container and bottom navigation
 * views and offers static factories. Every inflate overload ends in inflateInternal with the
 * activity_home layout id, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default one.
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
 * Views and variables of layout/activity_home; BottomNavBinding fills them in.
 */
public abstract class BottomNavBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;


    /**
     * localFieldCount goes to ViewDataBinding for its observable-field tracking; subclasses pass
     * the two views in this parameter order.
     */
    protected BottomNavBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    public static BottomNavBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomNavBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomNavBaseBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static BottomNavBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomNavBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root comes back detached and is left for
        // the caller to attach.
        return ViewDataBinding.<BottomNavBaseBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static BottomNavBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomNavBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_home; a binding of another type
        // would make it throw ClassCastException.
        return (BottomNavBaseBinding) bind(component, view, R.layout.activity_home);
    }
}
