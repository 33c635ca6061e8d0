/*
 * Binds the lenses_pack_item layout, a single TextView, to two nullable variables: a text string
 * and a PackSizeAdapter.PackSizeViewHolder. Both setters are abstract; the getters read the
 * protected fields, which stay null until a value is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rennenix.ui.PackSizeAdapter;
import com.draledor.acuvue.consumer.R;

@SuppressWarnings("unused")
public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;
    @Nullable
    protected String text;
    @Nullable
    protected PackSizeAdapter.PackSizeViewHolder viewModel;

    protected TextItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable PackSizeAdapter.PackSizeViewHolder ViewModel);

    public abstract void setText(@Nullable String Text);

    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and ignored, and a null component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if lenses_pack_item binds to another class; the view joins
        // root only when attachToRoot is true.
        return (TextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lenses_pack_item, root, attachToRoot, bindingComponent);
    }


    public String getText() {
        return text;
    }
    public PackSizeAdapter.PackSizeViewHolder getViewModel() {
        return viewModel;
    }
}
