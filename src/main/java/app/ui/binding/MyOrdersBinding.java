/*
 * Exposes the empty-state view and the orders list of one layout and provides the static entry
 * points that create a binding for it. Each inflate overload ends in inflateInternal with that
 * layout id, using the default component unless one is passed in. bind wraps a view that is
 * already inflated, and subclasses pass the two views to the protected constructor.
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
 * Views and variables of layout/fragment_my_orders as MyOrdersFragment uses them.
 */
public abstract class MyOrdersBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ordersList;

    protected MyOrdersBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View emptyView
            , androidx.recyclerview.widget.RecyclerView ordersList
            ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.ordersList = ordersList;
    }

    @NonNull
    public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the new views are attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, root, attachToRoot, component);
    }

    @NonNull
    public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout params that a parent would supply
        // are not applied to the root.
        return ViewDataBinding.<MyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MyOrdersBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view against this layout id with the default
        // component and casts the result.
        return (MyOrdersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_orders);
    }
}
