/*
 * Declares the views of the purchase row, a guideline, two text views and an image view, plus
 * three string variables that concrete bindings store through abstract setters. The static
 * overloads reduce to two calls: inflate reaches inflateInternal with the purchase layout id, and
 * bind wraps an existing view. An omitted component becomes the default component, and an omitted
 * root becomes null with no attaching. The getters return whatever the subclass last stored, which
 * is null before any setter runs.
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
 * Views and variables of layout/purchase_item; CardItemBinding3 fills them in.
 */
public abstract class ProductItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView primaryTextView;
    @NonNull
    public final android.widget.TextView secondaryTextView;
    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * Protected so subclass setters can write them directly; nothing here reads them except the
     * getters.
     */
    @Nullable
    protected String secondaryText;
    @Nullable
    protected String primaryText;
    @Nullable
    protected String imageKey;

    protected ProductItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.TextView primaryTextView
            , android.widget.TextView secondaryTextView
            , android.widget.ImageView imageView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.imageView = imageView;
    }

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setImageKey(@Nullable String imageKey);

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.purchase_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate(inflater) adds the default component, then the component form inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.purchase_item, null, false, component);
    }

    public static ProductItemBinding bind(@NonNull View view) {
        // Passes the default component to the two-argument bind, whose cast assumes the view was
        // inflated from the purchase layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductItemBinding) bind(component, view, R.layout.purchase_item);
    }

    public String getSecondaryText() {
        return secondaryText;
    }
    public String getPrimaryText() {
        return primaryText;
    }
    public String getImageKey() {
        return imageKey;
    }
}
