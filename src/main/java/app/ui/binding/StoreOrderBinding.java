/*
 * Binds an order-check screen to a Store, an item count and a C2CCheckOrderFragment. Each setter
 * ORs a bit into dirtyFlags, notifies its property id and requests a rebind. executeBindings then
 * copies and clears the bits, writes the store's name and street into two text views, routes
 * clicks from eleven views to the fragment through one cached listener, and toggles two views'
 * visibility from the count. No observable fields are registered, so values change only through
 * the setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

public class StoreOrderBinding extends CheckOrderBinding {
    private C2CCheckOrderFragment fragment;
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each listed view id to its index in the objects array that the private constructor reads
    * from.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private CheckOrderClickListener clickListener;
   /**
    * Bit 1 marks the store, 2 the fragment, 4 the item count and 8 a full invalidation. The field
    * starts at -1 until the constructor's invalidateAll sets it to 8.
    */
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;
   private final TextView streetText;
   private final TextView nameText;

   static {
      sViewsWithIds.put(2131363221, 14);
      sViewsWithIds.put(2131363627, 15);
      sViewsWithIds.put(R.id.rowLayout, 16);
      sViewsWithIds.put(2131362907, 17);
      sViewsWithIds.put(R.id.servicesList, 18);
      sViewsWithIds.put(2131362365, 19);
      sViewsWithIds.put(2131362360, 20);
      sViewsWithIds.put(R.id.distanceText, 21);
      sViewsWithIds.put(2131363155, 22);
      sViewsWithIds.put(2131362417, 23);
      sViewsWithIds.put(R.id.storeIcon, 24);
      sViewsWithIds.put(2131363392, 25);
      sViewsWithIds.put(R.id.itemsRecyclerView, 26);
      sViewsWithIds.put(2131363093, 27);
      sViewsWithIds.put(R.id.photoCard, 28);
      sViewsWithIds.put(2131362304, 29);
      sViewsWithIds.put(R.id.detailLayout, 30);
      sViewsWithIds.put(R.id.storeAddressText, 31);
      sViewsWithIds.put(2131361955, 32);
   }

   public StoreOrderBinding(DataBindingComponent bindingComponent, View view) {
      // The 33 is the size of the array that mapBindings fills from the view tree.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
   }

   private StoreOrderBinding(
           DataBindingComponent bindingComponent,
           View view,
           Object[] objects
   ) {
      // Passes 0 observable local fields, which is why onFieldChange has nothing to handle.
      super(bindingComponent, view, 0, (Button) objects[12],
            (LinearLayout) objects[16], (ConstraintLayout) objects[6],
            (ImageView) objects[32], (RecyclerView) objects[26],
            (Button) objects[7], (LinearLayout) objects[30],
            (ImageButton) objects[1], (LinearLayout) objects[28],
            (Button) objects[29], (TextView) objects[20],
            (TextView) objects[3], (TextView) objects[19],
            (ConstraintLayout) objects[23], (Button) objects[5],
            (ConstraintLayout) objects[17], (ConstraintLayout) objects[13],
            (View) objects[27], (TextView) objects[22],
            (ImageView) objects[4], (TextView) objects[21],
            (TextView) objects[31],
            (SegmentedProgressBar) objects[14],
            (ImageView) objects[24], (TextView) objects[25],
            (Button) objects[8],
            (RecyclerView) objects[18],
            (Button) objects[2], (TextView) objects[11],
            (TextView) objects[15]);
      this.closeButton.setTag((Object) null);
      this.contentLayout.setTag((Object) null);
      this.editButton.setTag((Object) null);
      this.reorderButton.setTag((Object) null);
      this.subtotalText.setTag((Object) null);
      this.priceText.setTag((Object) null);
      this.rootLayout = (ConstraintLayout) objects[0];
      this.rootLayout.setTag((Object) null);
      // streetText and nameText are held in this class, taken from slots 10 and 9.
      this.streetText = (TextView) objects[10];
      this.streetText.setTag((Object) null);
      this.nameText = (TextView) objects[9];
      this.nameText.setTag((Object) null);
      this.bottomLayout.setTag((Object) null);
      this.clockIcon.setTag((Object) null);
      this.footerButton.setTag((Object) null);
      this.confirmButton.setTag((Object) null);
      this.actionButton.setTag((Object) null);
      this.setRootTag(view);
      // Sets bit 8 so that the first pass binds the texts, listeners and visibility.
      this.invalidateAll();
   }

   
   /**
    * Stores the count in the inherited mPosition and sets bit 4, which drives mask 12 in
    * executeBindings.
    */
   public void setItemCount(int position) {
      this.mPosition = position;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(98);
      super.requestRebind();
   }

   @Override
   public void setStore(Store store) {
      this.mStore = store;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(117);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (98 == variableId) {
         setItemCount((int) variable);
      }
      else if (117 == variableId) {
         setStore((Store) variable);
      }
      else if (40 == variableId) {
         setFragment((C2CCheckOrderFragment) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copies and clears the flags under the lock, so a setter running during binding schedules
      // another pass.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Store store = this.mStore;
      C2CCheckOrderFragment fragment = this.fragment;
      int position = this.mPosition;
      String streetName = null;
      CheckOrderClickListener fragmentClickListener = null;
      String name = null;
      // 9 is 8 | 1. With a null store both strings stay null, and both text views are set to null.
      if ((dirtyFlags & 9L) != 0L && store != null) {
         name = store.name;
         streetName = store.street;
      }

      // 10 is 8 | 2. With a null fragment the listener stays null, and every click listener below
      // is cleared.
      if ((dirtyFlags & 10L) != 0L && fragment != null) {
         CheckOrderClickListener listener = this.clickListener;
         if (listener == null) {
            listener = new CheckOrderClickListener();
            this.clickListener = listener;
         }

         fragmentClickListener = listener.withFragment(fragment);
      }

      // 0 is View.VISIBLE and 8 is View.GONE.
      int emptyStateVisibility = 0;
      int itemsVisibility = 0;
      // 12 is 8 | 4. For example, a position of 3 gives hasItems true, which hides closeButton (8)
      // and shows bottomLayout (0). A position of 0, or any negative value, shows closeButton and
      // hides bottomLayout.
      if ((dirtyFlags & 12L) != 0L) {
         boolean hasItems = position > 0;
         if ((dirtyFlags & 12L) != 0L) {
            if (hasItems) {
               dirtyFlags |= 160L;
            } else {
               dirtyFlags |= 80L;
            }
         }

         if (hasItems) {
            emptyStateVisibility = 8;
         }

         if (hasItems) {
            itemsVisibility = 0;
         } else {
            itemsVisibility = 8;
         }
      }

      if ((dirtyFlags & 10L) != 0L) {
         this.closeButton.setOnClickListener(fragmentClickListener);
         this.contentLayout.setOnClickListener(fragmentClickListener);
         this.editButton.setOnClickListener(fragmentClickListener);
         this.reorderButton.setOnClickListener(fragmentClickListener);
         this.subtotalText.setOnClickListener(fragmentClickListener);
         this.priceText.setOnClickListener(fragmentClickListener);
         this.bottomLayout.setOnClickListener(fragmentClickListener);
         this.clockIcon.setOnClickListener(fragmentClickListener);
         this.footerButton.setOnClickListener(fragmentClickListener);
         this.confirmButton.setOnClickListener(fragmentClickListener);
         this.actionButton.setOnClickListener(fragmentClickListener);
      }

      if ((dirtyFlags & 12L) != 0L) {
         this.closeButton.setVisibility(emptyStateVisibility);
         this.bottomLayout.setVisibility(itemsVisibility);
      }

      if ((dirtyFlags & 9L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetText, streetName);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
      }
   }

   @Override
   public void setFragment(C2CCheckOrderFragment fragment) {
      this.fragment = fragment;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(40);
      super.requestRebind();
   }

   public static class CheckOrderClickListener implements View.OnClickListener {
      private C2CCheckOrderFragment fragment;

      public StoreOrderBinding.CheckOrderClickListener withFragment(C2CCheckOrderFragment value) {
         this.fragment = value;
         // Returns null for a null fragment, so the binding clears the views' listeners instead of
         // installing one with no target.
         return value == null ? null : this;
      }

      @Override
      public void onClick(View view) {
         this.fragment.onClick(view);
      }
   }

    /**
     * Delegates so that the count follows the same bit and notification path as setItemCount.
     */
    @Override
    public void setPosition(int position) {
        setItemCount(position);
    }
}
