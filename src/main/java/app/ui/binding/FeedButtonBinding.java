package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Base binding of layout/item_lens_selection_button: one action button, no variables.
 */
public abstract class FeedButtonBinding extends ViewDataBinding {

    public final Button actionButton;

    protected FeedButtonBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public static FeedButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeedButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FeedButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_selection_button, root, attachToRoot, component);
    }
}
