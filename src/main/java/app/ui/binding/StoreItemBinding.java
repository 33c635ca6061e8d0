/*
 * Maps one store-list row's title, star, rating, type, distance, address and ETA views into public
 * final fields. The code that holds the binding fills them in. With no variables, executeBindings
 * has nothing to write and the binding never reports pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/store_item, one row of the store list: the root in slot 0 and 7 views found
 * by id. The layout has no variables; the list's holder fills the views.
 */
public class StoreItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivStar, 2);
        sViewsWithIds.put(R.id.tvRating, 3);
        sViewsWithIds.put(R.id.tvStoreType, 4);
        sViewsWithIds.put(R.id.tvDistance, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.tvEtaToStore, 7);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvStoreType;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvEtaToStore;

    public StoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids registered above at 1 to 7; no includes are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.ivStar = (ImageView) bindings[2];
        this.tvRating = (TextView) bindings[3];
        this.tvStoreType = (TextView) bindings[4];
        this.tvDistance = (TextView) bindings[5];
        this.tvAddress = (TextView) bindings[6];
        this.tvEtaToStore = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // The constructor never calls invalidateAll, so no rebind is scheduled at creation.
        setRootTag(root);
    }

    @NonNull
    public static StoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so the view built is the row itself rather than the parent,
        // then adds it by hand when asked; a null root skips the add even if attachToRoot is true.
        View view = inflater.inflate(R.layout.store_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new StoreItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, but executeBindings is empty, so the request changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is no dirty state to track.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
