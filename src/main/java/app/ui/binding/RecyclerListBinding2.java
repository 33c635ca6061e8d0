/*
 * Abstract binding for a screen with a back button, a recycler view and a text view. It carries
 * one nullable view-model variable of type RenneNixDialog. A concrete subclass passes the views to
 * the constructor and implements setViewModel, and inflate builds the binding from a fixed layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rennenix.ui.RenneNixDialog;
import com.draledor.acuvue.consumer.R;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    // variables
    @Nullable
    protected RenneNixDialog viewModel;

    /**
     * Each of the three views is kept in its final field in the order given.
     */
    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , RecyclerView recyclerView
        , TextView emptyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
    /**
     * Only declared here; the subclass decides how the value reaches the views.
     */
    public abstract void setViewModel(@Nullable RenneNixDialog ViewModel);
    /**
     * Delegates with a null binding component.
     */
    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * root may be null. When attachToRoot is false, the inflated view is returned without being
     * added to root.
     */
    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_c2c_pack_size_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the protected viewModel field, which is null by default.
     */
    public RenneNixDialog getViewModel() {
        return viewModel;
    }
}
