/*
 * Abstract data-binding class for a store detail layout that exposes twenty-one views, among them
 * text views, two flexbox layouts, a map frame, a scroll view and image views. It carries five
 * bindable variables: a Store and four boolean flags, each set through an abstract setter that a
 * concrete subclass implements. Callers inflate the binding, assign the store and flags, and can
 * read each value back through its getter.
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
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.draledor.acuvue.consumer.data.models.Store;

public abstract class StoreDetailBinding5 extends ViewDataBinding {
   public final TextView titleText;
   public final LinearLayout infoLayout;
   public final ImageButton backButton;
   public final ConstraintLayout rootLayout;
   public final FrameLayout mapFrame;
   public final Button directionsButton;
   public final ScrollView contentScroll;
   public final View divider;
   public final TextView addressText;
   public final FlexboxLayout servicesLayout;
   public final TextView hoursText;
   public final FlexboxLayout tagsLayout;
   public final ImageView storeImage;
   public final TextView phoneText;
   public final TextView distanceText;
   public final TextView nameText;
   public final TextView ratingText;
   public final TextView captionText;
   public final TextView detailText;
   public final TextView noteText;
   public final ImageView badgeImage;
   /**
    * null until setStore stores a value; getStore returns it unchanged.
    */
   protected Store store;
   /**
    * The four flags start as false, so before any setter call each reads as false.
    */
   protected boolean showHours;
   protected boolean showPhone;
   protected boolean showMap;
   protected boolean showServices;

   protected StoreDetailBinding5(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout infoLayout, ImageButton backButton, ConstraintLayout rootLayout, FrameLayout mapFrame, Button directionsButton, ScrollView contentScroll, View divider, TextView addressText, FlexboxLayout servicesLayout, TextView hoursText, FlexboxLayout tagsLayout, ImageView storeImage, TextView phoneText, TextView distanceText, TextView nameText, TextView ratingText, TextView captionText, TextView detailText, TextView noteText, ImageView badgeImage) {
      // The base constructor receives the root and localFieldCount before the view references are
      // stored, as every binding here requires.
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.infoLayout = infoLayout;
      this.backButton = backButton;
      this.rootLayout = rootLayout;
      this.mapFrame = mapFrame;
      this.directionsButton = directionsButton;
      this.contentScroll = contentScroll;
      this.divider = divider;
      this.addressText = addressText;
      this.servicesLayout = servicesLayout;
      this.hoursText = hoursText;
      this.tagsLayout = tagsLayout;
      this.storeImage = storeImage;
      this.phoneText = phoneText;
      this.distanceText = distanceText;
      this.nameText = nameText;
      this.ratingText = ratingText;
      this.captionText = captionText;
      this.detailText = detailText;
      this.noteText = noteText;
      this.badgeImage = badgeImage;
   }

   /**
    * The four flag setters and setStore are independent of one another and can be called in any
    * order; the subclass decides how each value reaches the views.
    */
   public abstract void setShowHours(boolean showHours);

   public abstract void setShowPhone(boolean showPhone);

   public abstract void setShowMap(boolean showMap);

   /**
    * A null store can be passed; nothing here guards against it.
    */
   public abstract void setStore(Store store);

   public abstract void setShowServices(boolean showServices);

   public static StoreDetailBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is fetched but not used; null is forwarded as the component.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static StoreDetailBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast requires the library's binding for this layout to extend StoreDetailBinding5;
      // otherwise ClassCastException is thrown.
      return (StoreDetailBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.store_card_annual_eye_check_bottom_sheet, root, attachToRoot, component);
   }

    /**
     * Returns the stored reference without copying it.
     */
    public Store getStore() {
        return store;
    }
    /**
     * Each flag getter reports the last stored value, false before its setter runs.
     */
    public boolean getShowHours() {
        return showHours;
    }
    public boolean getShowPhone() {
        return showPhone;
    }
    public boolean getShowMap() {
        return showMap;
    }
    public boolean getShowServices() {
        return showServices;
    }
}
