/*
 * Declares the banner's views and its two variables as abstract setters, which a subclass
 * implements. The four views are stored here and also handed, together with the container, to the
 * TextImageBinding base. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind for the banner layout. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Views and variables of layout/layout_expiring_points_home_banner; TextActionBinding fills them
 * in. It is the TextImageBinding that screens including the banner hold.
 */
public abstract class ExpiringPointsBannerBinding extends TextImageBinding {

    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.ImageView actionIcon;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.ImageView iconView;


    protected ExpiringPointsBannerBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView labelView
            , android.widget.ImageView actionIcon
            , android.widget.TextView messageText
            , android.widget.ImageView iconView
            , androidx.constraintlayout.widget.ConstraintLayout container
            ) {
        // The same four view references are passed to the superclass and kept in this class's own
        // fields, so both types read the same views. The container is kept only by the superclass.
        super(bindingComponent, root, localFieldCount, labelView, actionIcon, messageText, iconView, container);
        this.labelView = labelView;
        this.actionIcon = actionIcon;
        this.messageText = messageText;
        this.iconView = iconView;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setItem(@Nullable app.recaptcha.BaseFragment item);

    @NonNull
    public static ExpiringPointsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpiringPointsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot set, the library adds the inflated view to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ExpiringPointsBannerBinding>inflateInternal(inflater, R.layout.layout_expiring_points_home_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ExpiringPointsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpiringPointsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the banner view to a
        // hierarchy.
        return ViewDataBinding.<ExpiringPointsBannerBinding>inflateInternal(inflater, R.layout.layout_expiring_points_home_banner, null, false, component);
    }

    public static ExpiringPointsBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExpiringPointsBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library maps for this layout is an
        // ExpiringPointsBannerBinding.
        return (ExpiringPointsBannerBinding) bind(component, view, R.layout.layout_expiring_points_home_banner);
    }
}
