/*
 * Declares the single ConstraintLayout of the activity container layout and the static ways to get
 * its binding. No variables are declared, so the constructor only stores rootLayout and the
 * concrete subclass has nothing to bind beyond that view. inflate builds the layout from
 * activity_container and bind wraps a view already inflated from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Views and variables of layout/activity_container; SimpleLayoutBinding fills them in.
 */
public abstract class BaseSimpleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * rootLayout is the view found by id, stored exactly as given.
     */
    protected BaseSimpleLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BaseSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the container is also added to root; with root null, no parent
        // layout params apply.
        return ViewDataBinding.<BaseSimpleLayoutBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
    }

    @NonNull
    public static BaseSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and is not attached, so the caller places the
        // returned root.
        return ViewDataBinding.<BaseSimpleLayoutBinding>inflateInternal(inflater, R.layout.activity_container, null, false, component);
    }

    public static BaseSimpleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseSimpleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding that is built, so the view must come from
        // activity_container for this cast to hold.
        return (BaseSimpleLayoutBinding) bind(component, view, R.layout.activity_container);
    }
}
