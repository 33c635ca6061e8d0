/*
 * Holds the views of the appointment status screen, including store texts, a directions button, a
 * MapKit MapView, panels, labels and a container. It also carries eight state fields: an
 * AppointmentDetailFragment, a Store, and six boolean flags. Concrete subclasses implement the
 * setters and write the protected fields. The getters here only read those fields, and setFavorite
 * has no backing field in this class. The inflate pair builds R.layout.fragment_appointment_status
 * through inflateInternal, and the three-argument version passes a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.store.AppointmentDetailFragment;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;
import com.yandex.mapkit.mapview.MapView;

public abstract class StoreDetailBinding3 extends androidx.databinding.ViewDataBinding {

    public final TextView name;
    public final TextView address;
    public final Button directions;
    public final TextView phone;
    public final Guideline guideline;
    public final MapView map;
    public final View divider;
    public final View infoPanel;
    public final View overlay;
    public final ImageView logo;
    public final TextView hours;
    public final TextView distance;
    public final ConstraintLayout container;
    public final TextView rating;
    public final TextView ratingCount;
    public final TextView website;
    public final TextView email;
    public final TextView timeLabel;
    public final TextView dateLabel;
    /**
     * Object variables are null until set, and the boolean flags read false until their setters
     * run.
     */
    @Nullable
    protected AppointmentDetailFragment storeInfo;
    protected boolean isLoading;
    @Nullable
    protected Store store;
    protected boolean hasHours;
    protected boolean showRating;
    protected boolean showPhone;
    protected boolean showMap;
    /**
     * Nineteen views are assigned in parameter order, so a subclass must pass them in exactly this
     * sequence.
     */
    protected StoreDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name, TextView address, Button directions, TextView phone, Guideline guideline
        , MapView map, View divider, View infoPanel, View overlay, ImageView logo, TextView hours
        , TextView distance, ConstraintLayout container, TextView rating, TextView ratingCount
        , TextView website, TextView email, TextView timeLabel, TextView dateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.address = address;
        this.directions = directions;
        this.phone = phone;
        this.guideline = guideline;
        this.map = map;
        this.divider = divider;
        this.infoPanel = infoPanel;
        this.overlay = overlay;
        this.logo = logo;
        this.hours = hours;
        this.distance = distance;
        this.container = container;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.website = website;
        this.email = email;
        this.timeLabel = timeLabel;
        this.dateLabel = dateLabel;
    }

    /**
     * The subclass stores the fragment and decides which views depend on it.
     */
    public abstract void setStoreInfo(@Nullable AppointmentDetailFragment storeInfo);

    public AppointmentDetailFragment getStoreInfo() {
        return storeInfo;
    }

    /**
     * The setter is named setLoading, while the stored field is isLoading and the getter is
     * getLoading.
     */
    public abstract void setLoading(boolean isLoading);

    public boolean getLoading() {
        return isLoading;
    }

    /**
     * Store is the data model that the subclass binds into the texts and the map.
     */
    public abstract void setStore(@Nullable Store store);

    public Store getStore() {
        return store;
    }

    /**
     * Each boolean setter below pairs with a getter that returns the stored flag, or false if the
     * setter was never called.
     */
    public abstract void setHasHours(boolean hasHours);

    public boolean getHasHours() {
        return hasHours;
    }

    public abstract void setShowRating(boolean showRating);

    public boolean getShowRating() {
        return showRating;
    }

    public abstract void setShowPhone(boolean showPhone);

    public boolean getShowPhone() {
        return showPhone;
    }

    /**
     * No field in this class holds this value, so whatever state it needs lives in the subclass.
     */
    public abstract void setFavorite(boolean favorite);

    @NonNull

    public static StoreDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static StoreDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // Inflates the appointment layout and casts the result; a mismatched binding fails with
        // ClassCastException.
        return (StoreDetailBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_status, root, attachToRoot, component
        );
    }
}
