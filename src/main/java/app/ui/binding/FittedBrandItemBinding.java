/*
 * Abstract data-binding class for the fitted_brand_item layout. It holds the five views the layout
 * exposes and four variables, which a concrete subclass writes through the abstract setters. The
 * inflate overloads without a component pass DataBindingUtil's default component on, so every
 * inflate path ends in ViewDataBinding.inflateInternal with the same layout id. bind wraps a view
 * that is already inflated. The getters only return the protected fields, which hold null or false
 * until something sets them.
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
 * Views and variables of layout/fitted_brand_item; GuidelineRowBinding fills them in.
 */
public abstract class FittedBrandItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView captionView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView selectionView;
    @NonNull
    public final android.widget.ImageView iconView;

    @Nullable
    protected String label;
    @Nullable
    protected String caption;
    @Nullable
    protected String value;
    protected boolean selected;

    /**
     * Receives views the concrete subclass has already found and cast. super takes the binding
     * component, the root and the count of observed local fields first, and then the five final
     * views are stored once each.
     */
    protected FittedBrandItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView captionView
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.TextView valueView
            , android.widget.TextView selectionView
            , android.widget.ImageView iconView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.captionView = captionView;
        this.guideline = guideline;
        this.valueView = valueView;
        this.selectionView = selectionView;
        this.iconView = iconView;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setCaption(@Nullable String caption);

    public abstract void setValue(@Nullable String value);

    public abstract void setSelected(boolean selected);

    @NonNull
    public static FittedBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default one, so both paths
        // reach inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FittedBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FittedBrandItemBinding>inflateInternal(inflater, R.layout.fitted_brand_item, root, attachToRoot, component);
    }

    @NonNull
    public static FittedBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FittedBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout's root comes back unattached and
        // without parent layout parameters.
        return ViewDataBinding.<FittedBrandItemBinding>inflateInternal(inflater, R.layout.fitted_brand_item, null, false, component);
    }

    public static FittedBrandItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FittedBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding built for the fitted_brand_item id is this class or
        // a subclass; otherwise Java throws ClassCastException.
        return (FittedBrandItemBinding) bind(component, view, R.layout.fitted_brand_item);
    }

    public String getLabel() {
        return label;
    }
    public String getCaption() {
        return caption;
    }
    public String getValue() {
        return value;
    }
    public boolean getSelected() {
        return selected;
    }
}
