/*
 * Inflates the fragment_add_more_brand_packs_bottom_sheet layout into a subclass instance through
 * the static inflate overloads. Callers then reach the views through the public final fields and
 * pass a RenneNixListDialog through setItems. getItems returns the stored field, which stays null
 * until a subclass assigns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rennolix.RenneNixListDialog;
import com.draledor.acuvue.consumer.R;

/**
 * Abstract holder for the list, action button and empty-text views, with one RenneNixListDialog
 * variable.
 */
public abstract class RecyclerListBinding9 extends ViewDataBinding {

    // views
    public final RecyclerView list;
    public final ImageButton actionButton;
    public final TextView emptyText;
    // variables
    protected RenneNixListDialog mItems;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored once in
     * its final field.
     */
    protected RecyclerListBinding9(Object bindingComponent, View root, int localFieldCount
        , RecyclerView list, ImageButton actionButton, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
    }
    public abstract void setItems(RenneNixListDialog Items);

    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static RecyclerListBinding9 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RecyclerListBinding9 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<RecyclerListBinding9>inflateInternal(inflater, R.layout.fragment_add_more_brand_packs_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    public RenneNixListDialog getItems() {
        return mItems;
    }
}
