/*
 * Wraps R.layout.fragment_bonus_pack and exposes its single RecyclerView as a final field. It
 * declares no bindable variables, so callers fill the list through recyclerView directly. inflate
 * passes the layout id to ViewDataBinding.inflateInternal and casts the returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draledor.acuvue.consumer.R;

public abstract class RecyclerListBinding6 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * The local field count is passed through to ViewDataBinding unchanged.
     */
    protected RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static RecyclerListBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RecyclerListBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecyclerListBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bonus_pack, root, attachToRoot, bindingComponent);
    }
}
