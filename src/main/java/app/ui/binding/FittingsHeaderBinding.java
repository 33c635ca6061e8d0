/*
 * Abstract data-binding class for the ecp_internet_store_header_fittings layout. It exposes just
 * two views, an icon and a title, and declares no variables or setters, so anything shown in them
 * is set by a subclass or by callers through the public fields. The inflate and bind overloads
 * without a component use DataBindingUtil's default one, and all of them reach inflateInternal or
 * bind with this layout id.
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
 * Views and variables of layout/ecp_internet_store_header_fittings; TextImageBindingImpl fills
 * them in.
 */
public abstract class FittingsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleText;


    /**
     * Both views arrive already found and cast by the subclass; they are stored after super
     * registers the component, the root and the observed field count.
     */
    protected FittingsHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static FittingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FittingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FittingsHeaderBinding>inflateInternal(inflater, R.layout.ecp_internet_store_header_fittings, root, attachToRoot, component);
    }

    @NonNull
    public static FittingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FittingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the inflated root comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.<FittingsHeaderBinding>inflateInternal(inflater, R.layout.ecp_internet_store_header_fittings, null, false, component);
    }

    public static FittingsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FittingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FittingsHeaderBinding) bind(component, view, R.layout.ecp_internet_store_header_fittings);
    }
}
