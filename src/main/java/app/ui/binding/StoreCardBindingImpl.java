/*
 * Concrete binding that fills a store card from a Store object and four boolean switches. Each
 * setter stores its value in a field of StoreDetailBinding10, sets one dirty bit under the lock,
 * fires notifyPropertyChanged with its variable id and requests a rebind; setVariable routes the
 * same ids back to those setters. executeBindings snapshots and clears the bits, then recomputes
 * only the groups whose bit is set: store texts, or a visibility derived from one boolean. The
 * 0x20 bit that invalidateAll sets is in every group mask, so it forces a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.common.ViewSizeAdapters;
import com.draledor.acuvue.consumer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.draledor.acuvue.consumer.data.models.Store;

public class StoreCardBindingImpl extends StoreDetailBinding10 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces that with 0x20.
   */
  private long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Assigns view ids to slots 11 through 22 of the binding array; the other slots, 0 to 10, are
    // filled from views the layout tags for binding.
    sparseIntArray.put(2131362188, 11);
    sViewsWithIds.put(2131363540, 12);
    sViewsWithIds.put(R.id.nestedScroll, 13);
    sViewsWithIds.put(2131362226, 14);
    sViewsWithIds.put(R.id.dividerTop, 15);
    sViewsWithIds.put(R.id.frame, 16);
    sViewsWithIds.put(R.id.wednesdayText, 17);
    sViewsWithIds.put(2131362496, 18);
    sViewsWithIds.put(R.id.tuesdayText, 19);
    sViewsWithIds.put(2131363418, 20);
    sViewsWithIds.put(2131363419, 21);
    sViewsWithIds.put(R.id.buyButton, 22);
  }
  
  public StoreCardBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 23 is the total slot count, one per view the private constructor casts.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 23, sIncludes, sViewsWithIds));
  }
  
  private StoreCardBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[0], (ImageButton)paramArrayOfObject[11], (ConstraintLayout)paramArrayOfObject[14], (TextView)paramArrayOfObject[18], (FrameLayout)paramArrayOfObject[16], (Button)paramArrayOfObject[22], (ScrollView)paramArrayOfObject[13], (View)paramArrayOfObject[15], (TextView)paramArrayOfObject[20], (FlexboxLayout)paramArrayOfObject[21], (TextView)paramArrayOfObject[9], (FlexboxLayout)paramArrayOfObject[10], (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[19], (TextView)paramArrayOfObject[17], (TextView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[12]);
    this.container.setTag(null);
    this.labelText.setTag(null);
    this.featuresLayout.setTag(null);
    this.imageView.setTag(null);
    this.detailText.setTag(null);
    this.nameText.setTag(null);
    this.addressText.setTag(null);
    this.phoneText.setTag(null);
    this.hoursText.setTag(null);
    this.mondayText.setTag(null);
    this.thursdayText.setTag(null);
    // Runs after every bound view has its tag cleared, then invalidateAll schedules the first full
    // pass.
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Bit 0x2 makes the next pass recompute imageView and hoursText visibility and mondayText's left
   * margin; 49 is the id setVariable maps back here.
   */
  @Override
  public void setShowPrice(boolean paramBoolean) {
    this.showPrice = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  
  /**
   * Stores into the showRating field and sets bit 0x4, so it drives labelText and featuresLayout
   * visibility; it is notified and routed as variable id 50.
   */
  @Override
  public void setShowDiscount(boolean paramBoolean) {
    this.showRating = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  
  /**
   * Stores into the showDiscount field and sets bit 0x8, which governs thursdayText visibility;
   * variable id 51.
   */
  @Override
  public void setShowBadge(boolean paramBoolean) {
    this.showDiscount = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  
  /**
   * Bit 0x1 schedules the five text bindings. A null store is accepted and later yields null texts
   * plus a distance formatted from 0.0.
   */
  @Override
  public void setStore(Store paramStore) {
    this.store = paramStore;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including bits not yet consumed by executeBindings, counts as pending work.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the five ids handled below. The casts unbox, so null for a boolean id
    // throws NullPointerException and a wrong type throws ClassCastException.
    boolean variableSet = true;
    if (49 == variableId) {
      setShowPrice((boolean) variable);
    }
    else if (50 == variableId) {
      setShowDiscount((boolean) variable);
    }
    else if (51 == variableId) {
      setShowBadge((boolean) variable);
    }
    else if (117 == variableId) {
      setStore((Store) variable);
    }
    else if (47 == variableId) {
      // Id 47 goes to setShowRating, which writes the showBadge field.
      setShowRating((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x20 is set, but every group mask in executeBindings includes 0x20, so this alone
      // makes every view rebind.
      this.mDirtyFlags = 32L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are registered, so field notifications never mark anything dirty.
    return false;
  }
  
  // Dirty flags: 0x1 store, 0x2 showPrice, 0x4 showRating, 0x8 showDiscount, 0x10 showBadge.
  @Override
  protected void executeBindings() {
    long l;
    // Snapshot and reset under the lock, so a setter running during the pass sets a fresh bit and
    // triggers another pass rather than being lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Fields are copied to locals once, so the whole pass works from one consistent set of values.
    Store store = this.store;
    boolean showPrice = this.showPrice;
    boolean showRating = this.showRating;
    boolean showDiscount = this.showDiscount;
    boolean showBadge = this.showBadge;
    String hours = null;
    String name;
    String rate;
    String address;
    String distance;
    // 0x21 combines the store bit with the full-invalidate bit.
    if ((l & 0x21L) != 0L) {
      double d;
      if (store != null) {
        d = store.distance;
        name = store.name;
        rate = store.getStoreRateFormatted();
        hours = store.openinghours;
        address = store.address;
      } else {
        address = null;
        name = null;
        rate = null;
        d = 0.0D;
        hours = null;
      } 
      // The distance text is produced even for a null store, with d left at 0.0, and the formatted
      // value fills the resource string's single argument.
      distance = this.nameText.getResources().getString(2131954072, new Object[] { Store.distanceFormatter.format(d) });
    } else {
      address = null;
      distance = null;
      name = null;
      rate = null;
    } 
    // showPrice group: true gives VISIBLE (0) and the store_card_margin dimension; false gives
    // GONE (8) and corner_radius_small. For example, showPrice false hides imageView and hoursText
    // and sets mondayText's left margin to corner_radius_small.
    long l2 = l & 0x22L;
    // Defaults to GONE and only switches to VISIBLE inside the badge group when showBadge is true.
    int badgeVisibility = 8;
    float margin;
    int priceVisibility;
    if (l2 != 0L) {
      if (l2 != 0L)
        l |= showPrice ? 34816L : 17408L; 
      if (showPrice) {
        margin = this.mondayText.getResources().getDimension(R.dimen.store_card_margin);
      } else {
        margin = this.mondayText.getResources().getDimension(R.dimen.corner_radius_small);
      } 
      if (!showPrice) {
        priceVisibility = 8;
      } else {
        priceVisibility = 0;
      } 
    } else {
      // Placeholders for a clean group; they are never applied, since the matching view writes
      // below test the same mask.
      margin = 0.0F;
      priceVisibility = 0;
    } 
    // Rating group: the showRating field, written by setShowDiscount, maps true to VISIBLE and
    // false to GONE.
    l2 = l & 0x24L;
    int ratingVisibility;
    if (l2 != 0L) {
      if (l2 != 0L)
        l |= showRating ? 128L : 64L; 
      if (!showRating) {
        ratingVisibility = 8;
      } else {
        ratingVisibility = 0;
      } 
    } else {
      ratingVisibility = 0;
    } 
    // Discount group: the showDiscount field, written by setShowBadge, maps true to VISIBLE and
    // false to GONE.
    l2 = l & 0x28L;
    int discountVisibility;
    if (l2 != 0L) {
      if (l2 != 0L)
        l |= showDiscount ? 512L : 256L; 
      if (!showDiscount) {
        discountVisibility = 8;
      } else {
        discountVisibility = 0;
      } 
    } else {
      discountVisibility = 0;
    } 
    // Badge group: the showBadge field, written by setShowRating, leaves the GONE default unless
    // it is true.
    l2 = l & 0x30L;
    if (l2 != 0L) {
      if (l2 != 0L)
        l |= showBadge ? 8192L : 4096L; 
      if (showBadge)
        badgeVisibility = 0; 
    } else {
      badgeVisibility = 0;
    } 
    // View writes happen only after every value is computed, each guarded by the same mask as its
    // computation.
    if ((l & 0x24L) != 0L) {
      this.labelText.setVisibility(ratingVisibility);
      this.featuresLayout.setVisibility(ratingVisibility);
    } 
    if ((l & 0x22L) != 0L) {
      // hoursText is hidden by this group while also receiving the rate text below, so the rate is
      // not seen when showPrice is false.
      this.imageView.setVisibility(priceVisibility);
      this.hoursText.setVisibility(priceVisibility);
      ViewSizeAdapters.setLeftMargin(this.mondayText, margin);
    } 
    if ((l & 0x21L) != 0L) {
      // Text targets as written: address to detailText, distance to nameText, name to addressText,
      // rate to hoursText, opening hours to thursdayText.
      BindingAdapters.setText(this.detailText, address);
      BindingAdapters.setText(this.nameText, distance);
      BindingAdapters.setText(this.addressText, name);
      BindingAdapters.setText(this.hoursText, rate);
      BindingAdapters.setText(this.thursdayText, hours);
    } 
    // phoneText's visibility follows the badge group, bit 0x10.
    if ((l & 0x30L) != 0L)
      this.phoneText.setVisibility(badgeVisibility); 
    // thursdayText shows the opening hours, but its visibility comes from the discount group, bit
    // 0x8.
    if ((l & 0x28L) != 0L)
      this.thursdayText.setVisibility(discountVisibility); 
  }
  
  /**
   * Stores into the showBadge field and sets bit 0x10, which controls phoneText; routed as
   * variable id 47.
   */
  @Override
  public void setShowRating(boolean paramBoolean) {
    this.showBadge = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(47);
    super.requestRebind();
  }
}
