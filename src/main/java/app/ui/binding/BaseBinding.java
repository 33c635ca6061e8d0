/*
 * Declares the three views of the promo info row, a start image, a text and an end image, and the
 * static ways to get a binding for layout/promo_info_item. It declares no variables, so the
 * constructor only stores the views and the concrete subclass does any binding. inflate builds a
 * new view tree from the layout, bind wraps a view already inflated from it, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Views and variables of layout/promo_info_item; ImageTextRowBinding fills them in.
 */
public abstract class BaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView endImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView startImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;


    /**
     * The views arrive in the order endImage, startImage, textView, and a subclass must pass its
     * mapped slots in that order for the fields to name the right views.
     */
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView endImage
            , androidx.appcompat.widget.AppCompatImageView startImage
            , androidx.appcompat.widget.AppCompatTextView textView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.endImage = endImage;
        this.startImage = startImage;
        this.textView = textView;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the row even when attachToRoot is false; with
        // true, the row is also added to root.
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.promo_info_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root of the row gets no layout params from one, and the caller must
        // attach it.
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.promo_info_item, null, false, component);
    }

    public static BaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding is built for the view, so the cast to BaseBinding
        // only holds for views inflated from promo_info_item.
        return (BaseBinding) bind(component, view, R.layout.promo_info_item);
    }
}
