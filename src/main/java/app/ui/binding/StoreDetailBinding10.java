/*
 * Binding for the store_card_fitting_bottom_sheet layout, exposing twenty-three views as final
 * fields, among them two FlexboxLayouts, a scroll view and a map image. It also holds five
 * bindable values, a Store and four boolean flags. Each value has an abstract setter that a
 * concrete subclass implements and a getter that returns the protected field as stored. The static
 * inflate methods pass the layout id to the data binding base class and cast the result.
 */
package app.ui.binding;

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

import com.draledor.acuvue.consumer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.draledor.acuvue.consumer.data.models.Store;

public abstract class StoreDetailBinding10 extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final ImageButton closeButton;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final FrameLayout frame;

    public final Button buyButton;

    public final ScrollView scrollView;

    public final View divider;

    public final TextView priceText;

    /**
     * FlexboxLayout wraps its children onto new lines, so items of varying width flow without a
     * fixed column count.
     */
    public final FlexboxLayout tagsLayout;

    public final TextView labelText;

    public final FlexboxLayout featuresLayout;

    public final ImageView imageView;

    public final TextView detailText;

    public final TextView nameText;

    public final TextView addressText;

    public final TextView phoneText;

    public final TextView hoursText;

    /**
     * Four per-day text views are exposed; no field here fills them.
     */
    public final TextView mondayText;

    public final TextView tuesdayText;

    public final TextView wednesdayText;

    public final TextView thursdayText;

    public final ImageView mapImage;

    /**
     * Null until a subclass assigns it; getStore returns it unchecked.
     */
    protected Store store;

    /**
     * The four show flags start false until a subclass assigns them, and their getters return them
     * as stored.
     */
    protected boolean showPrice;

    protected boolean showDiscount;

    protected boolean showBadge;

    protected boolean showRating;

    /**
     * Stores each of the twenty-three views as given. The argument order must match the subclass
     * call, because many share the TextView type and a swap would still compile.
     */
    protected StoreDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageButton closeButton, ConstraintLayout rootLayout, TextView titleText, FrameLayout frame, Button buyButton, ScrollView scrollView, View divider, TextView priceText, FlexboxLayout tagsLayout, TextView labelText, FlexboxLayout featuresLayout, ImageView imageView, TextView detailText, TextView nameText, TextView addressText, TextView phoneText, TextView hoursText, TextView mondayText, TextView tuesdayText, TextView wednesdayText, TextView thursdayText, ImageView mapImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.frame = frame;
        this.buyButton = buyButton;
        this.scrollView = scrollView;
        this.divider = divider;
        this.priceText = priceText;
        this.tagsLayout = tagsLayout;
        this.labelText = labelText;
        this.featuresLayout = featuresLayout;
        this.imageView = imageView;
        this.detailText = detailText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.hoursText = hoursText;
        this.mondayText = mondayText;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
        this.thursdayText = thursdayText;
        this.mapImage = mapImage;
    }

    public abstract void setShowPrice(boolean showPrice);

    public boolean getShowPrice() {
        return showPrice;
    }

    public abstract void setShowDiscount(boolean showDiscount);

    public boolean getShowDiscount() {
        return showDiscount;
    }

    public abstract void setShowBadge(boolean showBadge);

    public boolean getShowBadge() {
        return showBadge;
    }

    public abstract void setStore(Store store);

    public Store getStore() {
        return store;
    }

    public abstract void setShowRating(boolean showRating);

    public boolean getShowRating() {
        return showRating;
    }

    /**
     * Delegates with a null binding component.
     */
    public static StoreDetailBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Throws ClassCastException when the base class returns a binding of another type for this
     * layout.
     */
    public static StoreDetailBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (StoreDetailBinding10)inflateInternal(inflater, R.layout.store_card_fitting_bottom_sheet, root, attachToRoot, component);
    }
}
