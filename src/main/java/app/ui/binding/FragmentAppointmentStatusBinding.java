/*
 * Concrete binding for an appointment's store screen, which maps the root and nineteen views found
 * by id into twenty slots. The constructor hands those views to the superclass in slot order and
 * schedules a first pass. Each of the seven setters stores its value, sets its own dirty bit, from
 * 0x1 to 0x40, and requests a rebind. executeBindings clears all bits without reading them, then
 * rewrites the listeners, Cancel's visibility, the store texts and three visibilities from the
 * current values, so every pass applies the full state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_appointment_status: the root in slot 0, 19 views found by id. It
 * writes the store's values, wires the screen's clicks and hides Cancel for an appointment that
 * can't be cancelled (loading); favorite is only stored.
 */
public class FragmentAppointmentStatusBinding extends StoreDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the cast at the same bindings[] index in the constructor. The
        // unfavorite view is not in this list; it is looked up by id on each pass.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.directions, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.infoPanel, 8);
        sViewsWithIds.put(R.id.overlay, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.hours, 11);
        sViewsWithIds.put(R.id.distance, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.rating, 14);
        sViewsWithIds.put(R.id.ratingCount, 15);
        sViewsWithIds.put(R.id.website, 16);
        sViewsWithIds.put(R.id.email, 17);
        sViewsWithIds.put(R.id.timeLabel, 18);
        sViewsWithIds.put(R.id.dateLabel, 19);
    }

    @NonNull
    private final View mboundView0;
    @Nullable
    private boolean mFavorite;
    /**
     * Bits 0x1 to 0x40 belong, in order, to storeInfo, loading, store, hasHours, showRating,
     * showPhone and favorite, and 0x80 belongs to invalidateAll. The initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the nineteen views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentAppointmentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.yandex.mapkit.mapview.MapView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies one bit above the seven variable bits. Assigning it rather than OR-ing
            // drops the earlier bits, but executeBindings reads none of them.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to one setter, and unknown ids return false. The boolean variables are
        // unboxed, so a null value throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (213 == variableId) {
            setStoreInfo((app.store.AppointmentDetailFragment) variable);
        }
        else if (45 == variableId) {
            setLoading((boolean) variable);
        }
        else if (117 == variableId) {
            setStore((com.draledor.acuvue.consumer.data.models.Store) variable);
        }
        else if (214 == variableId) {
            setHasHours((boolean) variable);
        }
        else if (215 == variableId) {
            setShowRating((boolean) variable);
        }
        else if (50 == variableId) {
            setShowPhone((boolean) variable);
        }
        else if (49 == variableId) {
            setFavorite((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable app.store.AppointmentDetailFragment StoreInfo) {
        this.storeInfo = StoreInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies with the same id that setVariable matches, so property listeners on
        // this binding can tell which variable changed.
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.isLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setStore(@Nullable com.draledor.acuvue.consumer.data.models.Store Store) {
        this.store = Store;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setHasHours(boolean HasHours) {
        this.hasHours = HasHours;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setShowRating(boolean ShowRating) {
        this.showRating = ShowRating;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setShowPhone(boolean ShowPhone) {
        this.showPhone = ShowPhone;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setFavorite(boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Example: setLoading(true) then setStore(s) leaves the flags at 0x2 | 0x4 = 0x6. This
            // clears them to 0 and rewrites every view below from the current fields, not just the
            // views tied to those two.
            mDirtyFlags = 0;
        }
        // The cancel view's and Directions' clicks go to the screen's onClick.
        if (storeInfo != null) for (View view : new View[] {getRoot().findViewById(R.id.unfavorite), directions}) view.setOnClickListener(storeInfo::onClick);
        // The screen sets loading for an appointment that is cancelled, expired or fitted: no Cancel for it.
        getRoot().findViewById(R.id.unfavorite).setVisibility(isLoading ? View.GONE : View.VISIBLE);
        // The store's name, address, rating and hours; the screen sets showPhone for a rating above 0 and
        // showRating for a phone, which it writes into website.
        if (store != null) {
            // The texts are written only when a store is set. With a null store the views keep
            // their earlier text, while the visibilities below still apply.
            phone.setText(store.name);
            distance.setText(store.address);
            ratingCount.setText(store.getStoreRateFormatted());
            hours.setText(store.openinghours);
        }
        // ratingCount holds the formatted rate and follows showPhone, hours follows hasHours, and
        // website follows showRating.
        ratingCount.setVisibility(showPhone ? View.VISIBLE : View.GONE);
        hours.setVisibility(hasHours ? View.VISIBLE : View.GONE);
        website.setVisibility(showRating ? View.VISIBLE : View.GONE);
    }
}
