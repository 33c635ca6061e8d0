/*
 * Binding base for a list footer that exposes one button, which the subclass supplies through the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/** Base for layout/item_lens_selection_button: the lens-selection list's closing action button. */
public abstract class FeedButtonBinding extends ViewDataBinding {

    @NonNull public final Button actionButton;

    protected FeedButtonBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static FeedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The null component means inflateInternal uses no binding component. The concrete binding
        // comes from the mapper entry for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_selection_button, root,
                attachToRoot, null);
    }
}
