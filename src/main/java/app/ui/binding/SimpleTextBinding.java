/*
 * Wraps the item_lens_selection_title layout, which exposes one TextView, together with one
 * nullable FeedItem.ValueHolder variable whose setter is abstract; getViewModel returns the field,
 * which is null until set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedItem;
import com.draledor.acuvue.consumer.R;

@SuppressWarnings("unused")
public abstract class SimpleTextBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.TextView textView;
    @Nullable
    protected FeedItem.ValueHolder viewModel;

    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable FeedItem.ValueHolder ViewModel);


    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component without using it, then delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casting throws ClassCastException if the layout binds to another class; attachToRoot
        // decides whether the view joins root.
        return (SimpleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_selection_title, root, attachToRoot, bindingComponent);
    }


    public FeedItem.ValueHolder getViewModel() {
        return viewModel;
    }
}
