/*
 * Abstract data-binding holder for a store details layout. It holds three ConstraintLayout panels,
 * a NestedScrollView, three image views and five texts, with three variables: expanded, loading
 * and a Store. It declares no inflate factory, so any instance is a concrete subclass obtained
 * some other way. The getters return the protected fields, which only subclass setters are
 * declared to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.data.models.Store;

public abstract class StoreDetailBinding8 extends ViewDataBinding {
   public final TextView addressText;
   public final TextView footerText;
   public final TextView hoursText;
   public final TextView nameText;
   public final TextView phoneText;
   public final NestedScrollView scrollContainer;
   /**
    * False until assigned, as is loading.
    */
   protected boolean expanded;
   public final ConstraintLayout detailPanel;
   public final ConstraintLayout headerPanel;
   public final ImageView mapIcon;
   public final ConstraintLayout servicesPanel;
   public final ImageView shareIcon;
   protected boolean loading;
   /**
    * Null until assigned; getStore returns it.
    */
   protected Store store;
   public final ImageView photoIcon;

   /**
    * headerPanel, detailPanel and servicesPanel are all ConstraintLayout. mapIcon, photoIcon and
    * shareIcon are all ImageView, and the five TextViews are split by shareIcon and servicesPanel.
    * A same-typed swap compiles but binds the wrong view.
    */
   protected StoreDetailBinding8(Object bindingComponent, View root, int localFieldCount, ImageView mapIcon, ConstraintLayout headerPanel, ImageView photoIcon, ConstraintLayout detailPanel, NestedScrollView scrollContainer, TextView nameText, TextView addressText, TextView hoursText, TextView phoneText, ImageView shareIcon, ConstraintLayout servicesPanel, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.mapIcon = mapIcon;
      this.headerPanel = headerPanel;
      this.photoIcon = photoIcon;
      this.detailPanel = detailPanel;
      this.scrollContainer = scrollContainer;
      this.nameText = nameText;
      this.addressText = addressText;
      this.hoursText = hoursText;
      this.phoneText = phoneText;
      this.shareIcon = shareIcon;
      this.servicesPanel = servicesPanel;
      this.footerText = footerText;
   }

   /**
    * Implemented by the concrete subclass, which controls how the flag changes the views.
    */
   public abstract void setExpanded(boolean expanded);

   public abstract void setLoading(boolean loading);

   public abstract void setStore(Store store);

    public boolean getExpanded() {
        return expanded;
    }
    public boolean getLoading() {
        return loading;
    }
    public Store getStore() {
        return store;
    }
}
