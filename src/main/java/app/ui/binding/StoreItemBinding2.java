/*
 * Abstract data-binding holder for a large detail layout. It holds many texts, three buttons,
 * three cards with images, a RecyclerView, two plain dividers and two LinearLayouts. It is bound
 * to a Store and an OrderDetailFragment view model. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with one fixed layout. A concrete subclass implements the two
 * setters, and the two getters return the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

import app.order.OrderDetailFragment;

public abstract class StoreItemBinding2 extends ViewDataBinding {
   public final TextView addressText;
   public final TextView closedText;
   public final Button callButton;
   /**
    * Declared as TextView rather than Button, so only TextView members are available on it without
    * a cast.
    */
   public final TextView directionsButton;
   public final Button shareButton;
   public final Button websiteButton;
   public final TextView distanceText;
   public final ImageView iconImage;
   public final TextView extraText;
   public final CardView infoCard;
   public final TextView nameText;
   public final TextView openText;
   public final TextView phoneText;
   public final TextView ratingText;
   /**
    * Null until assigned; getStore returns it exactly as stored.
    */
   protected Store store;
   public final ImageView statusIcon;
   /**
    * Only a reference is kept; this class sets no adapter or layout manager. A RecyclerView shows
    * no rows until its user supplies both.
    */
   public final RecyclerView servicesList;
   /**
    * Null until assigned; getViewModel returns it.
    */
   protected OrderDetailFragment viewModel;
   public final CardView mapCard;
   public final CardView photoCard;
   public final ImageView mapImage;
   public final ImageView photoImage;
   public final TextView hoursText;
   /**
    * photoDivider and separator are plain View references with no content. Only their visibility
    * or layout can be changed through them.
    */
   public final View photoDivider;
   public final View separator;
   public final LinearLayout detailLayout;
   /**
    * Both LinearLayouts arrive first in the constructor even though they are declared last.
    */
   public final LinearLayout rowLayout;

   /**
    * The parameter order differs from the field order and mixes types. There are three Buttons
    * (call, website, share), three CardViews (photo, map, info) and two LinearLayouts
    * first. Adjacent pairs of one type, such as nameText and addressText, hoursText and phoneText,
    * distanceText and ratingText, and openText and closedText, compile when swapped yet bind the
    * wrong view, so match the caller's order exactly.
    */
   protected StoreItemBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rowLayout, LinearLayout detailLayout, CardView photoCard, TextView directionsButton, TextView nameText, TextView addressText, ImageView photoImage, View photoDivider, Button callButton, CardView mapCard, ImageView mapImage, Button websiteButton, ImageView iconImage, View separator, Button shareButton, TextView hoursText, TextView phoneText, ImageView statusIcon, TextView distanceText, TextView ratingText, RecyclerView servicesList, TextView extraText, CardView infoCard, TextView openText, TextView closedText) {
      super(bindingComponent, root, localFieldCount);
      this.rowLayout = rowLayout;
      this.detailLayout = detailLayout;
      this.photoCard = photoCard;
      this.directionsButton = directionsButton;
      this.nameText = nameText;
      this.addressText = addressText;
      this.photoImage = photoImage;
      this.photoDivider = photoDivider;
      this.callButton = callButton;
      this.mapCard = mapCard;
      this.mapImage = mapImage;
      this.websiteButton = websiteButton;
      this.iconImage = iconImage;
      this.separator = separator;
      this.shareButton = shareButton;
      this.hoursText = hoursText;
      this.phoneText = phoneText;
      this.statusIcon = statusIcon;
      this.distanceText = distanceText;
      this.ratingText = ratingText;
      this.servicesList = servicesList;
      this.extraText = extraText;
      this.infoCard = infoCard;
      this.openText = openText;
      this.closedText = closedText;
   }

   /**
    * Forwards with a null binding component.
    */
   public static StoreItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Inflates the fixed layout and casts the result, which throws ClassCastException if that
    * layout's binding class does not extend this one. When attachToParent is true, the root is
    * also added to parent.
    */
   public static StoreItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (StoreItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, parent, attachToParent, bindingComponent);
   }

   /**
    * Abstract; the concrete subclass decides how the store's data reaches the views.
    */
   public abstract void setStore(Store store);

   /**
    * Abstract like setStore; the two variables are set independently and neither setter depends on
    * the other having run.
    */
   public abstract void setViewModel(OrderDetailFragment viewModel);

    public Store getStore() {
        return store;
    }
    public OrderDetailFragment getViewModel() {
        return viewModel;
    }
}
