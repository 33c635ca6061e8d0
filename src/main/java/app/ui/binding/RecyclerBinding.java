/*
 * Abstract data binding base for the fragment_c2c_pack_parameters_list layout. It exposes the
 * layout's close button, list container, RecyclerView, action button and a TextView, plus one
 * RenneNixParamsDialog variable. A concrete subclass implements setAdapter, and getAdapter only
 * reads the protected field back. The inflate overloads create the binding through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rennenix.ui.RenneNixParamsDialog;
import com.draledor.acuvue.consumer.R;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final LinearLayout listLayout;

    public final RecyclerView itemList;

    public final Button actionButton;

    public final TextView emptyText;

    /**
     * The type is RenneNixParamsDialog despite the field name; setAdapter takes the same type.
     */
    protected RenneNixParamsDialog mAdapter;

    /**
     * Views are stored in parameter order, and fieldCount is forwarded to ViewDataBinding for
     * observable-field tracking.
     */
    protected RecyclerBinding(Object component, View root, int fieldCount,
                              ImageButton closeButton,
                              LinearLayout listLayout,
                              RecyclerView itemList,
                              Button actionButton,
                              TextView emptyText) {
        super(component, root, fieldCount);
        this.closeButton = closeButton;
        this.listLayout = listLayout;
        this.itemList = itemList;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
    }

    public abstract void setAdapter(RenneNixParamsDialog adapter);

    /**
     * mAdapter is never assigned in this class, so this returns null until a subclass stores a
     * dialog.
     */
    @Nullable
    public RenneNixParamsDialog getAdapter() {
        return mAdapter;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_c2c_pack_parameters_list, root, attachToRoot, component);
    }

}
