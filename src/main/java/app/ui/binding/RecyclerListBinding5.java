/*
 * Lays out a ConstraintLayout container, a RecyclerView and two text views, with no bound
 * variables, setters or getters. The three-argument inflate calls getDefaultComponent() without
 * using it and passes null to the four-argument overload. That overload inflates
 * R.layout.home_earn_points through inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draledor.acuvue.consumer.R;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    public final ConstraintLayout container;
    /**
     * Nothing here sets an adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView title;
    public final TextView subtitle;

    protected RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, RecyclerView recyclerView, TextView title
        , TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }
    public static RecyclerListBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RecyclerListBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding created for that layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_earn_points, root, attachToRoot, bindingComponent);
    }
}
