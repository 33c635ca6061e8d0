/*
 * Abstract binding, without variables, that holds five views: two linear layouts, a recycler view,
 * an image button and a text view. It declares no inflate method, so instances come only from a
 * concrete subclass that passes the views to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageButton toggleButton;
    @NonNull
    public final TextView emptyView;

    /**
     * The superclass gets the component, root and local field count first. Each view is then
     * stored in its final field exactly as given.
     */
    protected LinearListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout listContainer
        , ImageButton toggleButton
        , LinearLayout footerLayout
        , RecyclerView recyclerView
        , TextView emptyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.toggleButton = toggleButton;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
