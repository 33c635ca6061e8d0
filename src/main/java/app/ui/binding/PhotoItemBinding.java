/*
 * Connects an image, divider and label for a store list row to a StoreListAdapter.ItemData through
 * the abstract setData, which has no matching getter. The three-argument inflate passes a null
 * component on to the four-argument overload. That overload inflates
 * R.layout.ecp_internet_store_item via inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import storelist.StoreListAdapter;

public abstract class PhotoItemBinding extends ViewDataBinding {

    /**
     * Neither read nor written in this class; only the abstract setData refers to the same type.
     */
    protected StoreListAdapter.ItemData mItem;

    public final ImageView image;
    public final android.view.View divider;
    public final android.widget.TextView label;

    protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, View divider, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.divider = divider;
        this.label = label;
    }
    public abstract void setData(StoreListAdapter.ItemData item);
    public static PhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static PhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ecp_internet_store_item, root, attachToRoot, bindingComponent);
    }
}
