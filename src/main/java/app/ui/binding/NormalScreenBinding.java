/*
 * Declares the views and the handler variable of a layout with an action button, an image and a
 * title. It offers three ways to obtain the binding: inflating with a parent, inflating without
 * one, or binding a view that is already inflated. Each entry point without a component argument
 * passes DataBindingUtil's default component to its twin, so the two overloads behave the same.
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
 * Views and variables of layout/vision_profile_done_bottom_steet; ActionButtonBinding2 fills them
 * in.
 */
public abstract class NormalScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Returned by getOnClickHandler; this class never assigns it, so it holds whatever a subclass
     * stores.
     */
    @Nullable
    protected app.valdaria.NormalScreenDialog2 onClickHandler;

    protected NormalScreenBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button actionButton
            , android.widget.ImageView imageView
            , android.widget.TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setOnClickHandler(@Nullable app.valdaria.NormalScreenDialog2 onClickHandler);

    @NonNull
    public static NormalScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NormalScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NormalScreenBinding>inflateInternal(inflater, R.layout.vision_profile_done_bottom_steet, root, attachToRoot, component);
    }

    @NonNull
    public static NormalScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NormalScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root is inflated detached and without a parent's layout
        // params.
        return ViewDataBinding.<NormalScreenBinding>inflateInternal(inflater, R.layout.vision_profile_done_bottom_steet, null, false, component);
    }

    public static NormalScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NormalScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind inherited from ViewDataBinding returns the binding for a view already
        // inflated from this layout; the cast matches because the layout id is this type's layout.
        return (NormalScreenBinding) bind(component, view, R.layout.vision_profile_done_bottom_steet);
    }

    public app.valdaria.NormalScreenDialog2 getOnClickHandler() {
        return onClickHandler;
    }
}
