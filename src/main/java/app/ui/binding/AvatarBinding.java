package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import com.draledor.acuvue.consumer.R;

/**
 * Binding that holds only the avatar image view. It declares no bindable variables.
 */
public abstract class AvatarBinding extends androidx.databinding.ViewDataBinding {

    //Initialization of the image view
    @NonNull
    public final AppCompatImageView avatarImage;

    //Sets the image view to avatar image
    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatImageView avatarImage) {
        // The image view is stored once here and stays non-null for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }

    //Inflate method to obtain the layout for the binding
    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the global default component, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //Inflate method to obtain the layout for the binding with the given binding component
    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object dataBindingComponent) {
        // The numeric argument must stay paired with the single avatarImage field this class
        // expects.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_child_profile_banner, parent,
                attachToParent, dataBindingComponent);
    }
}
