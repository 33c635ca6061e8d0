/*
 * Binding for the fragment_dialog_wait layout, which exposes no views and no variables. It only
 * inflates the layout and returns it as this class, with the three-argument inflate passing the
 * default binding component to the four-argument form.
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

public abstract class PlaceholderBinding extends ViewDataBinding {

    protected PlaceholderBinding(Object bindingComponent, View view, int localFieldCount) {

        super(bindingComponent, view, localFieldCount);
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        // The default binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The returned object is typed as PlaceholderBinding, so fragment_dialog_wait must be
        // generated for this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_wait, root, attachToRoot, component);
    }

}
