/*
 * Exposes the views of the fragment_ecp_internet_store layout: an included header with its own
 * FittingsHeaderBinding, a FrameLayout, a RecyclerView and the root ConstraintLayout, plus a
 * nullable InternetStoreFragment variable. setViewModel is abstract; getViewModel reads the
 * protected field, which is null until a value is stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.store.InternetStoreFragment;
import com.draledor.acuvue.consumer.R;

@SuppressWarnings("unused")
public abstract class RecyclerContainerBinding extends ViewDataBinding {


    /**
     * Child binding of an included layout; the header's own views and variables are reached
     * through it.
     */
    @NonNull
    public final app.ui.binding.FittingsHeaderBinding header;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    protected InternetStoreFragment viewModel;

    protected RecyclerContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                       @NonNull FittingsHeaderBinding header, android.widget.FrameLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.container = container;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable InternetStoreFragment ViewModel);


    public static RecyclerContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and discarded before delegating with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RecyclerContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout binds to another class; the view is
        // added to root only when attachToRoot is true.
        return (RecyclerContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ecp_internet_store, root, attachToRoot, bindingComponent);
    }


    public InternetStoreFragment getViewModel() {
        return viewModel;
    }
}
