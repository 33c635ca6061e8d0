/*
 * Fills the store detail views from the superclass fields store, loading and expanded.
 * executeBindings takes and clears a dirty mask in which bit 1 covers the store, bit 2 loading,
 * bit 4 expanded and bit 8 a full rebind. It then writes the store's texts, shows statusText only
 * while loading and shows phoneText only when expanded. Only invalidateAll in this class sets a
 * bit, and that bit is included in all three masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

/**
 * Store detail binding7.
 */
public class StoreDetailBinding7 extends StoreDetailBinding6 {
    private static final ViewDataBinding.IncludedLayouts emptyIncludes =
            null;
    private static final SparseIntArray detailViewsWithIds;

    static {
        detailViewsWithIds = new SparseIntArray();
        detailViewsWithIds.put(2131362188, 8);
        detailViewsWithIds.put(2131363540, 9);
        detailViewsWithIds.put(R.id.nestedScroll, 10);
        detailViewsWithIds.put(2131362226, 11);
        detailViewsWithIds.put(R.id.favoriteButton, 12);
        detailViewsWithIds.put(R.id.dividerTop, 13);
        detailViewsWithIds.put(2131363570, 14);
    }

    private long dirtyFlags = -1L;

    public StoreDetailBinding7(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots; slots 8 through 14 come from the id table, and the rest come
        // from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, emptyIncludes, detailViewsWithIds));
    }

    private StoreDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageButton) bindings[8], (ConstraintLayout) bindings[11], (NestedScrollView) bindings[10], (View) bindings[13], (ImageButton) bindings[12], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[9], (Button) bindings[14]);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.hoursText.setTag(null);
        this.phoneText.setTag(null);
        this.distanceText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of the 9, 0xa and 0xc masks, so a full invalidation refreshes texts
            // and both visibilities.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the lock, so a change made during binding stays
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Store store = super.store;
        boolean loading = super.loading;
        boolean expanded = super.expanded;
        String distanceString = null;
        String name;
        String storeRateFormatted;
        String openinghours;
        String address;
        String typeString;
        if ((dirtyFlags & 9L) != 0L) {
            double distance;
            String storeTypeSingular;
            // With no store, every text is null and the distance is 0.0, so the distance line
            // still shows the formatted zero.
            if (store != null) {
                distance = store.distance;
                name = store.name;
                storeRateFormatted = store.getStoreRateFormatted();
                storeTypeSingular = store.storeTypeSingular();
                openinghours = store.openinghours;
                address = store.address;
            } else {
                address = null;
                storeTypeSingular = null;
                openinghours = null;
                distance = 0.0;
                name = null;
                storeRateFormatted = null;
            }
            // The distance is formatted with Store.distanceFormatter first, and the result fills
            // the single argument of the distance string resource.
            Object[] distanceArgs = {Store.distanceFormatter.format(distance)};
            typeString = this.typeText.getResources().getString(2131954079, storeTypeSingular);
            distanceString = this.addressText.getResources().getString(2131954072, distanceArgs);
        } else {
            address = null;
            typeString = null;
            name = null;
            storeRateFormatted = null;
            openinghours = null;
        }
        long loadingFlags = dirtyFlags & 0xaL;
        int hiddenVisibility = 8;
        int phoneVisibility = 0;
        int statusVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 32L : 16L;
            }
            // statusText is GONE (8) unless loading is true, in which case it is VISIBLE (0).
            if (!loading) {
                statusVisibility = 8;
            } else {
                statusVisibility = 0;
            }
        } else {
            statusVisibility = 0;
        }
        long expandedFlags = dirtyFlags & 0xcL;
        if (expandedFlags != 0L) {
            if (expandedFlags != 0L) {
                dirtyFlags |= expanded ? 128L : 64L;
            }
            // phoneText is VISIBLE when expanded and GONE otherwise. Its default of 0 is never
            // applied, because the setVisibility call uses the same 0xc mask.
            phoneVisibility = expanded ? 0 : hiddenVisibility;
        }
        if ((dirtyFlags & 9L) != 0L) {
            // Each store value goes to the view named in its call: nameText receives the address,
            // hoursText the name, distanceText the rate and statusText the opening hours. A null
            // store clears every one of them.
            TextViewBindingAdapter.setText(this.nameText, address);
            TextViewBindingAdapter.setText(this.addressText, distanceString);
            TextViewBindingAdapter.setText(this.hoursText, name);
            TextViewBindingAdapter.setText(this.distanceText, storeRateFormatted);
            TextViewBindingAdapter.setText(this.typeText, typeString);
            TextViewBindingAdapter.setText(this.statusText, openinghours);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.phoneText.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.statusText.setVisibility(statusVisibility);
        }
    }
}
