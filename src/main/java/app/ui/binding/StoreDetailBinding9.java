/*
 * Holds the views of a sheet that describes a store. These include a header with a close button, a
 * name, a map container, a directions button, a scrolling body with address, phone, hours,
 * distance, rating and contact labels, and two FlexboxLayout groups. It carries five variables, a
 * store object and four flags, each with an abstract setter and a concrete getter that returns the
 * protected field. Instances come from the static inflate pair, which inflates one fixed layout
 * through ViewDataBinding.inflateInternal; the three-argument form passes a null component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.draledor.acuvue.consumer.data.models.Store;

public abstract class StoreDetailBinding9 extends ViewDataBinding {
    public final LinearLayout headerLayout;

    public final ImageButton closeButton;

    public final ConstraintLayout rootLayout;

    public final TextView nameLabel;

    public final FrameLayout mapContainer;

    public final Button directionsButton;

    public final ScrollView scrollContainer;

    public final View divider;

    public final TextView addressLabel;

    public final FlexboxLayout tagsLayout;

    public final TextView phoneLabel;

    public final FlexboxLayout servicesLayout;

    public final ImageView storeIcon;

    public final TextView hoursLabel;

    public final TextView distanceLabel;

    public final TextView ratingLabel;

    public final TextView reviewLabel;

    public final TextView websiteLabel;

    public final TextView emailLabel;

    public final TextView faxLabel;

    public final ImageView shareIcon;

    protected Store mStore;

    /**
     * Each of the four flags defaults to false, and its getter sits beside it and returns it
     * unchanged. Reading a flag before assignment therefore gives false rather than an error.
     */
    protected boolean mIsOpen;
    /**
     * These getters belong to the binding object, not to any view, so they do not report the state
     * of rootLayout or the other views.
     */
    public boolean isOpen() {
        return mIsOpen;
    }

    protected boolean mIsSelected;
    public boolean isSelected() {
        return mIsSelected;
    }

    protected boolean mIsExpanded;
    public boolean isExpanded() {
        return mIsExpanded;
    }

    protected boolean mIsFavorite;
    public boolean isFavorite() {
        return mIsFavorite;
    }

    /**
     * The twenty-one view arguments are stored one-to-one in parameter order. Ten of them are
     * TextViews, so swapping two compiles but wires labels to the wrong fields.
     */
    protected StoreDetailBinding9(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout headerLayout, ImageButton closeButton,
                                  ConstraintLayout rootLayout, TextView nameLabel,
                                  FrameLayout mapContainer, Button directionsButton,
                                  ScrollView scrollContainer, View divider, TextView addressLabel,
                                  FlexboxLayout tagsLayout, TextView phoneLabel,
                                  FlexboxLayout servicesLayout, ImageView storeIcon,
                                  TextView hoursLabel, TextView distanceLabel, TextView ratingLabel,
                                  TextView reviewLabel, TextView websiteLabel, TextView emailLabel,
                                  TextView faxLabel, ImageView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.nameLabel = nameLabel;
        this.mapContainer = mapContainer;
        this.directionsButton = directionsButton;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
        this.addressLabel = addressLabel;
        this.tagsLayout = tagsLayout;
        this.phoneLabel = phoneLabel;
        this.servicesLayout = servicesLayout;
        this.storeIcon = storeIcon;
        this.hoursLabel = hoursLabel;
        this.distanceLabel = distanceLabel;
        this.ratingLabel = ratingLabel;
        this.reviewLabel = reviewLabel;
        this.websiteLabel = websiteLabel;
        this.emailLabel = emailLabel;
        this.faxLabel = faxLabel;
        this.shareIcon = shareIcon;
    }

    public abstract void setStore(Store store);

    @Nullable
    public Store getStore() {
        return mStore;
    }

    /**
     * All four flag setters are abstract, so whether a change reaches the views right away or on
     * the next binding pass depends on the concrete subclass.
     */
    public abstract void setOpen(boolean isOpen);

    public abstract void setSelected(boolean isSelected);

    public abstract void setExpanded(boolean isExpanded);

    public abstract void setFavorite(boolean isFavorite);

    public static StoreDetailBinding9 inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The default component fetched above is discarded; null is passed to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static StoreDetailBinding9 inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires store_card_control_visit_bottom_sheet to be bound by a subclass of
        // this type; otherwise it throws ClassCastException.
        return (StoreDetailBinding9) ViewDataBinding.inflateInternal(inflater, R.layout.store_card_control_visit_bottom_sheet, root, attachToRoot, component);
    }
}
