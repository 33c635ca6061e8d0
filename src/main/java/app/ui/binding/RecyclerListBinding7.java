/*
 * Defines the abstract binding for the fragment_solutions layout, which holds just one
 * RecyclerView and no variables. Callers inflate it and set the list's adapter and layout manager
 * themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draledor.acuvue.consumer.R;

public abstract class RecyclerListBinding7 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerListBinding7(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Every call inflates the same layout. A null bindingComponent arrives from the three-argument
     * overload.
     */
    public static RecyclerListBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_solutions, root, attachToRoot, bindingComponent);
    }
}
