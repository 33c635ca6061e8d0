/*
 * Abstract binding for the card layout R.layout.my_lenses_both_eyes_card. It exposes dozens of
 * views as public final fields, including text views, icons, layout barriers and guidelines, a
 * LottieAnimationView and a nested CheckableBinding. Next to the views it declares protected
 * variables: a ContactSection.ProductInfo, many strings and several flags. Subclasses set these
 * through the abstract setters, and the getters only return the stored fields. The constructor
 * assigns every view reference unchanged, and the static methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.notification.options.ContactSection;
import com.draledor.acuvue.consumer.R;

public abstract class LottieDetailBinding extends ViewDataBinding {
   /**
    * Barrier and Guideline are ConstraintLayout helpers that position other views and draw no
    * content; they are exposed like every other view.
    */
   public final Barrier topBarrier;
   public final LinearLayout infoLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView priceText;
   public final View divider;
   public final Barrier bottomBarrier;
   public final ImageView productImage;
   public final TextView badgeText;
   public final ImageView arrowIcon;
   public final ImageView starIcon;
   public final ImageView closeIcon;
   public final FrameLayout imageContainer;
   public final Barrier middleBarrier;
   public final TextView detailText;
   public final TextView dateText;
   public final TextView countText;
   public final TextView statusText;
   /**
    * Held as a binding, not a view, so its own views and variables are reached through this field.
    */
   public final CheckableBinding contentState;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout footerLayout;
   public final TextView footerText;
   public final ConstraintLayout actionLayout;
   public final TextView actionText;
   /**
    * The LottieAnimationView that plays the card's animation; it is stored here like any other
    * view.
    */
   public final LottieAnimationView animation;
   public final ConstraintLayout animationLayout;
   public final ImageView checkIcon;
   public final TextView ratingText;
   public final TextView reviewText;
   public final TextView priceUnitText;
   public final TextView discountText;
   public final TextView taxText;
   public final TextView totalText;
   public final TextView quantityText;
   public final TextView timeText;
   public final TextView locationText;
   public final TextView hoursText;
   public final TextView emailText;
   public final TextView websiteText;
   /**
    * The four guidelines come last in the constructor's parameter list and are assigned last.
    */
   public final Guideline startGuide;
   public final Guideline endGuide;
   public final Guideline topGuide;
   public final Guideline bottomGuide;
   /**
    * Object and String variables start as null and booleans as false; they change only when a
    * subclass assigns them.
    */
   protected ContactSection.ProductInfo product;
   protected String status;
   protected String code;
   protected String caption;
   protected String region;
   protected boolean loading;
   protected boolean showBadge;
   protected String price;
   protected boolean showDivider;
   protected String label;
   protected String hint;
   protected String description;
   protected String secondary;
   protected String footer;
   protected String note;
   protected String header;
   protected String brand;
   protected boolean showStar;
   protected String heading;
   protected String badgeLabel;
   protected boolean showSubtitle;
   protected boolean showPrice;

   /**
    * Parameters are assigned positionally, so a subclass must pass its mapped views in exactly
    * this order or fields will hold the wrong views.
    */
   protected LottieDetailBinding(Object bindingComponent, View root, int localFieldCount, Barrier topBarrier, LinearLayout infoLayout, TextView titleText, TextView subtitleText, TextView priceText, View divider, Barrier bottomBarrier, ImageView productImage, TextView badgeText, ImageView arrowIcon, ImageView starIcon, ImageView closeIcon, FrameLayout imageContainer, Barrier middleBarrier, TextView detailText, TextView dateText, TextView countText, TextView statusText, CheckableBinding contentState, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView footerText, ConstraintLayout actionLayout, TextView actionText, LottieAnimationView animation, ConstraintLayout animationLayout, ImageView checkIcon, TextView ratingText, TextView reviewText, TextView priceUnitText, TextView discountText, TextView taxText, TextView totalText, TextView quantityText, TextView timeText, TextView locationText, TextView hoursText, TextView emailText, TextView websiteText, Guideline startGuide, Guideline endGuide, Guideline topGuide, Guideline bottomGuide) {
      super(bindingComponent, root, localFieldCount);
      this.topBarrier = topBarrier;
      this.infoLayout = infoLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.divider = divider;
      this.bottomBarrier = bottomBarrier;
      this.productImage = productImage;
      this.badgeText = badgeText;
      this.arrowIcon = arrowIcon;
      this.starIcon = starIcon;
      this.closeIcon = closeIcon;
      this.imageContainer = imageContainer;
      this.middleBarrier = middleBarrier;
      this.detailText = detailText;
      this.dateText = dateText;
      this.countText = countText;
      this.statusText = statusText;
      this.contentState = contentState;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.footerText = footerText;
      this.actionLayout = actionLayout;
      this.actionText = actionText;
      this.animation = animation;
      this.animationLayout = animationLayout;
      this.checkIcon = checkIcon;
      this.ratingText = ratingText;
      this.reviewText = reviewText;
      this.priceUnitText = priceUnitText;
      this.discountText = discountText;
      this.taxText = taxText;
      this.totalText = totalText;
      this.quantityText = quantityText;
      this.timeText = timeText;
      this.locationText = locationText;
      this.hoursText = hoursText;
      this.emailText = emailText;
      this.websiteText = websiteText;
      this.startGuide = startGuide;
      this.endGuide = endGuide;
      this.topGuide = topGuide;
      this.bottomGuide = bottomGuide;
   }

   /**
    * Inflates through inflateWithComponent with a null component.
    */
   public static LottieDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static LottieDetailBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the inflated layout's binding is not a
      // LottieDetailBinding.
      return (LottieDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_lenses_both_eyes_card, root, attachToRoot, component);
   }

   /**
    * Every setter is abstract; the implementing subclass decides where the value goes and which
    * dirty bit it marks, so the getters reflect only what that subclass writes to these fields.
    */
   public abstract void setBadgeLabel(String badgeLabel);

   public abstract void setBrand(String brand);

   public abstract void setCaption(String caption);

   public abstract void setCode(String code);

   public abstract void setDescription(String description);

   public abstract void setFooter(String footer);

   public abstract void setHeader(String header);

   public abstract void setHeading(String heading);

   public abstract void setLabel(String label);

   public abstract void setNote(String note);

   public abstract void setPrice(String price);

   public abstract void setProduct(ContactSection.ProductInfo product);

   public abstract void setRegion(String region);

   public abstract void setSecondary(String secondary);

   public abstract void setShowBadge(boolean showBadge);

   public abstract void setShowDivider(boolean showDivider);

   /**
    * No field or getter in this class corresponds to setShowHint, setTitleText or setUnitVisible.
    */
   public abstract void setShowHint(boolean showHint);

   public abstract void setShowPrice(boolean showPrice);

   public abstract void setShowSubtitle(boolean showSubtitle);

   public abstract void setStatus(String status);

   public abstract void setTitleText(String title);

   public abstract void setUnitVisible(boolean unitVisible);

    /**
     * Returns the stored reference with no fallback; it is null until a subclass assigns product.
     */
    public ContactSection.ProductInfo getProduct() {
        return product;
    }
    public String getStatus() {
        return status;
    }
    public String getCode() {
        return code;
    }
    public String getCaption() {
        return caption;
    }
    public String getRegion() {
        return region;
    }
    /**
     * Boolean getters return false until a subclass sets the matching field.
     */
    public boolean getShowBadge() {
        return showBadge;
    }
    /**
     * String getters such as this one return null until the matching setter in a subclass stores a
     * value.
     */
    public String getPrice() {
        return price;
    }
    public boolean getShowDivider() {
        return showDivider;
    }
    public String getLabel() {
        return label;
    }
    public String getDescription() {
        return description;
    }
    public String getSecondary() {
        return secondary;
    }
    public String getFooter() {
        return footer;
    }
    public String getNote() {
        return note;
    }
    public String getHeader() {
        return header;
    }
    public String getBrand() {
        return brand;
    }
    public String getHeading() {
        return heading;
    }
    public String getBadgeLabel() {
        return badgeLabel;
    }
    public boolean getShowSubtitle() {
        return showSubtitle;
    }
    public boolean getShowPrice() {
        return showPrice;
    }
}
