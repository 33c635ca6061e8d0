/*
 * Holds the title and subtitle TextViews of the item_lens_selection_specialist layout and provides
 * inflate methods that return this binding for it. It declares no bindable variables, so callers
 * only read the two views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class DualTextBinding extends ViewDataBinding {

    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    protected DualTextBinding(Object bindingComponent, View view, int localFieldCount
            , TextView text
            , TextView text1
    ) {
        super(bindingComponent, view, localFieldCount);

        // The first TextView argument becomes the title and the second the subtitle.
        this.titleText = text;
        this.subtitleText = text1;
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Inflates item_lens_selection_specialist and returns it typed as DualTextBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_selection_specialist, root, attachToRoot, component);
    }

}
