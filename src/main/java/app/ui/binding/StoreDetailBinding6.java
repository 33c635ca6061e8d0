/*
 * Abstract binding holding the views of a store detail screen: text views, buttons, a map icon, a
 * NestedScrollView and its layouts. It also holds three protected variables: a Store and two
 * flags. It declares no inflate methods, setters or getters, so instances come only from a
 * subclass constructor. Its variables are reachable only from subclasses or from code in the same
 * package.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.data.models.Store;

public abstract class StoreDetailBinding6 extends ViewDataBinding {
   public final LinearLayout infoLayout;
   public final ImageButton backButton;
   public final ConstraintLayout contentLayout;
   public final NestedScrollView scrollView;
   public final View divider;
   public final ImageButton favoriteButton;
   public final TextView nameText;
   public final TextView addressText;
   public final TextView hoursText;
   public final TextView phoneText;
   public final TextView distanceText;
   public final TextView typeText;
   public final TextView statusText;
   public final ImageView mapIcon;
   public final Button directionsButton;
   /**
    * store starts as null and both flags as false; nothing in this class assigns them.
    */
   protected Store store;
   protected boolean loading;
   protected boolean expanded;

   /**
    * Assigns each view in parameter order; a subclass must pass its mapped views in exactly this
    * order.
    */
   protected StoreDetailBinding6(Object bindingComponent, View root, int localFieldCount, LinearLayout infoLayout, ImageButton backButton, ConstraintLayout contentLayout, NestedScrollView scrollView, View divider, ImageButton favoriteButton, TextView nameText, TextView addressText, TextView hoursText, TextView phoneText, TextView distanceText, TextView typeText, TextView statusText, ImageView mapIcon, Button directionsButton) {
      super(bindingComponent, root, localFieldCount);
      this.infoLayout = infoLayout;
      this.backButton = backButton;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.divider = divider;
      this.favoriteButton = favoriteButton;
      this.nameText = nameText;
      this.addressText = addressText;
      this.hoursText = hoursText;
      this.phoneText = phoneText;
      this.distanceText = distanceText;
      this.typeText = typeText;
      this.statusText = statusText;
      this.mapIcon = mapIcon;
      this.directionsButton = directionsButton;
   }
}
