/*
 * Defines the abstract binding for the store_card_cataract_surgery_bottom_sheet layout, with
 * seventeen views. It carries four bound variables: a Store and three booleans. The subclass
 * implements the setters, and the getters return the protected fields. The static inflate pair
 * creates the binding for that fixed layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class StoreDetailsBinding extends ViewDataBinding {

    public final LinearLayout infoLayout;
    public final ImageButton closeButton;
    public final ConstraintLayout headerLayout;
    public final Button actionButton;
    public final ScrollView scrollView;
    /**
     * Typed as a plain View, so only View methods such as visibility apply to it.
     */
    public final View divider;
    public final TextView nameText;
    /**
     * A FlexboxLayout from the flexbox library, which wraps its children onto new lines as space
     * runs out.
     */
    public final FlexboxLayout tagsLayout;
    public final ImageView logoImage;
    public final TextView addressText;
    public final TextView hoursText;
    public final TextView phoneText;
    public final TextView distanceText;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView noteText;
    public final ImageView iconImage;
    /**
     * Null until setStore runs. The three flags default to false.
     */
    protected Store mStore;
    protected boolean mIsOpen;
    protected boolean mIsFavourite;
    protected boolean mIsVisible;

    /**
     * All views are stored in the order given, and none are checked for null.
     */
    protected StoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout infoLayout, ImageButton closeButton, ConstraintLayout headerLayout, Button actionButton, ScrollView scrollView, View divider, TextView nameText, FlexboxLayout tagsLayout, ImageView logoImage, TextView addressText, TextView hoursText, TextView phoneText, TextView distanceText, TextView titleText, TextView statusText, TextView noteText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.divider = divider;
        this.nameText = nameText;
        this.tagsLayout = tagsLayout;
        this.logoImage = logoImage;
        this.addressText = addressText;
        this.hoursText = hoursText;
        this.phoneText = phoneText;
        this.distanceText = distanceText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.iconImage = iconImage;
    }

    /**
     * Each setter is abstract. The subclass decides which views every flag drives, and the field
     * is meant to hold the value read back by the matching getter.
     */
    public abstract void setIsVisible(boolean isVisible);

    public abstract void setIsFavourite(boolean isFavourite);

    public abstract void setStore(Store store);

    public abstract void setIsOpen(boolean isOpen);

    public static StoreDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static StoreDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The three-argument overload passes a null bindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.store_card_cataract_surgery_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    /**
     * These return the stored values as they are, including null for a store that was never set.
     */
    public Store getStore() {
        return mStore;
    }
    public boolean getIsOpen() {
        return mIsOpen;
    }
    public boolean getIsFavourite() {
        return mIsFavourite;
    }
    public boolean getIsVisible() {
        return mIsVisible;
    }
}
