/*
 * Concrete binding that copies four Store values into four text views. executeBindings takes and
 * clears the dirty flags under the lock, reads name, street, opening hours and distance from the
 * store field, and formats the distance through a string resource. It then writes all four texts
 * through TextBindingAdapter.setText. setVariable accepts no id, so the trigger shown here is
 * invalidateAll, which sets bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.data.models.Store;

import adapters.TextBindingAdapter;

public class StoreInfoBinding2 extends StoreInfoBinding  {
    /**
     * Read at the start of each executeBindings. While it is null, the text views receive null
     * strings and the distance is formatted from 0.0.
     */
    private Store store;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: store changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    /**
     * Five slots are mapped: slot 0 is the root layout and slots 1 to 4 are the text views. All
     * are found by binding tags, since both tables are null.
     */
    @SuppressWarnings("UnsafeRawTypeArgs")
    public StoreInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, includedViewIds));
    }
    private StoreInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 1 and 4 feed the superclass in its parameter order. They become the four
        // text views that executeBindings writes.
        super(bindingComponent, root, 0
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            ,(TextView) bindings[1]
            ,(TextView) bindings[4]
            );
        // The tags of the root and of all four text views are cleared after capture.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView.setTag(null);
        this.hoursView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false and nothing is stored.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces the four text writes on the next executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed under the lock, so an invalidation made during the
        // pass is kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Store store = this.store;
        double storeDistance = 0.0;

        java.lang.String storeName = null;
        java.lang.String storeStreet = null;
        java.lang.String storeOpeninghours = null;
        java.lang.String storeDistanceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When store is null, the strings stay null and the distance stays 0.0. The distance
            // text is still built, from format(0.0).
            if (store != null) {
                storeDistance = store.distance;
                storeName = store.name;
                storeOpeninghours = store.openinghours;
                storeStreet = store.street;
            }

            // formatted distance, e.g. shown with its unit
            storeDistanceText = hoursView.getResources().getString(2131954070, Store.distanceFormatter.format(storeDistance));
        }
        // By the code, street goes to addressView, the formatted distance to hoursView, name to
        // nameView and opening hours to phoneView.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.addressView, storeStreet);
            TextBindingAdapter.setText(this.hoursView, storeDistanceText);
            TextBindingAdapter.setText(this.nameView, storeName);
            TextBindingAdapter.setText(this.phoneView, storeOpeninghours);
        }
    }
}
