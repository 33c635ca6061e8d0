/*
 * Binding base for a card that adds nothing to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/** Base for layout/home_myacuvue_life: a card with no views or variables of its own beyond the root. */
public abstract class EmptyItemBinding extends ViewDataBinding {

    protected EmptyItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null component makes the library use no binding component when it builds the subclass
        // for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_myacuvue_life, root,
                attachToRoot, null);
    }
}
