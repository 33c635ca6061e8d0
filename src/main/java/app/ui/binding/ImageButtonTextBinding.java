/*
 * Wraps a layout with a close button and two text views and keeps one nullable dialog object for a
 * subclass to bind. Instances come from the static inflate methods through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

public abstract class ImageButtonTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    @Nullable
    protected app.store.ConfirmDialog dataItem;

    /**
     * Stores the three views in final fields; dataItem is not set here and starts as null.
     */
    protected ImageButtonTextBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , TextView titleText
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Abstract; the concrete binding decides whether and how a new dataItem updates the views.
     */
    public abstract void setDataItem(@Nullable app.store.ConfirmDialog dataItem);

    /**
     * Returns null until dataItem is assigned, since the field has no initializer.
     */
    public app.store.ConfirmDialog getDataItem() {
        return dataItem;
    }
    /**
     * Sends null as the binding component to the four-argument overload.
     */
    @NonNull
    public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (ImageButtonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_image_button_text, root, attachToRoot, bindingComponent);
    }
}
