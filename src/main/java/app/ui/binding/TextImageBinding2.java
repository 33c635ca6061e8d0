/*
 * Abstract base that keeps final references to the title, icon and subtitle views of the
 * vision_profile_private_information_item layout. It declares no variables. The inflate methods
 * build it through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

public abstract class TextImageBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the three views in argument order. localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected TextImageBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static TextImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TextImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TextImageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.vision_profile_private_information_item, root, attachToRoot, bindingComponent);
    }
}
