/*
 * Gives typed access to a title text, a RecyclerView, a ConstraintLayout and a second text view,
 * with no binding variables. The inflate pair creates it from one layout through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;

public abstract class RecyclerListBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView emptyText;

    /**
     * Assigns the four views once; with no variables, a subclass has nothing else to initialise
     * here.
     */
    protected RecyclerListBinding4(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RecyclerView itemList
        , ConstraintLayout container
        , TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
        this.container = container;
        this.emptyText = emptyText;
    }
    /**
     * Sends null as the binding component to the four-argument form.
     */
    @NonNull
    public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Casting the inflated result to RecyclerListBinding4 throws ClassCastException if the
     * layout's binding is of another type.
     */
    @NonNull
    public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (RecyclerListBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_recycler_list, root, attachToRoot, bindingComponent);
    }
}
