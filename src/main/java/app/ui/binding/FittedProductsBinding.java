/*
 * Abstract data-binding class for the reminder_push_warning_bottom_sheet layout. It holds the
 * layout's five views as final fields and one variable, the item, which only a concrete subclass
 * receives through setItem. Each inflate overload without a component passes DataBindingUtil's
 * default component on, and every overload ends in ViewDataBinding.inflateInternal with the same
 * layout id. bind wraps a view already inflated from that layout.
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
 * Views and variables of layout/reminder_push_warning_bottom_sheet; FittedProductBinding fills
 * them in.
 */
public abstract class FittedProductsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton iconButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.Button actionButton;


    /**
     * The subclass finds and casts the views. super runs first with the component, the root and
     * the observed field count, and then each view is stored once.
     */
    protected FittedProductsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageButton iconButton
            , android.widget.TextView titleText
            , android.widget.ImageView imageView
            , android.widget.TextView subtitleText
            , android.widget.Button actionButton
            ) {
        super(bindingComponent, root, localFieldCount);
        this.iconButton = iconButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    /**
     * No field or getter for the item is declared here; storing it and writing it into the views
     * is left to the subclass.
     */
    public abstract void setItem(@Nullable com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsReminderDialog item);

    @NonNull
    public static FittedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new root to root; false uses root only for its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FittedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FittedProductsBinding>inflateInternal(inflater, R.layout.reminder_push_warning_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FittedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FittedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FittedProductsBinding>inflateInternal(inflater, R.layout.reminder_push_warning_bottom_sheet, null, false, component);
    }

    public static FittedProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FittedProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for this layout id is not a
        // FittedProductsBinding.
        return (FittedProductsBinding) bind(component, view, R.layout.reminder_push_warning_bottom_sheet);
    }
}
