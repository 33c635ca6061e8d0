/*
 * Binds a product-style card layout to six string and two boolean variables, linking each setter
 * to its views through one dirty bit. The setter names do not match the fields they write. For
 * example, setTitle stores mSubtitle, which ends up in badgeText, and setBadge stores mTitle,
 * which picks the size and image of fifthImage. Each setter ORs its bit and requests a rebind.
 * executeBindings then snapshots the bits, derives visibilities and a dimension, and updates only
 * the views whose bits, or the full-rebind bit 0x200, are set.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.order.pellano.RenneNixAdapter;
import app.common.ViewSizeAdapters;
import com.draledor.acuvue.consumer.R;

public class ItemDetailBinding2 extends ProductDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.secondImage, 9);
        ItemDetailBinding2.sViewsWithIds.put(2131362897, 10);
        ItemDetailBinding2.sViewsWithIds.put(2131362279, 11);
        ItemDetailBinding2.sViewsWithIds.put(2131362509, 12);
        ItemDetailBinding2.sViewsWithIds.put(R.id.firstLayout, 13);
        ItemDetailBinding2.sViewsWithIds.put(2131362512, 14);
        ItemDetailBinding2.sViewsWithIds.put(R.id.thirdImage, 15);
        ItemDetailBinding2.sViewsWithIds.put(R.id.fourthImage, 16);
        ItemDetailBinding2.sViewsWithIds.put(R.id.secondLayout, 17);
        ItemDetailBinding2.sViewsWithIds.put(R.id.sixthImage, 18);
        ItemDetailBinding2.sViewsWithIds.put(R.id.seventhImage, 19);
    }
    
    public ItemDetailBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // 20 slots: the root and the eight tagged views at 0 to 8, plus the eleven id views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, ItemDetailBinding2.sIncludes, ItemDetailBinding2.sViewsWithIds));
    }
    
    private ItemDetailBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Observes no fields, hence 0; the casts follow the superclass constructor's parameter
        // order, not slot order.
        super(dataBindingComponent, view, 0, (TextView)array[11], (ImageView)array[1], (ImageView)array[9], (TextView)array[3], (ImageView)array[15], (ImageView)array[16], (ImageView)array[5], (CardView)array[12], (TextView)array[4], (ConstraintLayout)array[13], (TextView)array[14], (ConstraintLayout)array[17], (TextView)array[7], (ConstraintLayout)array[6], (ImageView)array[18], (TextView)array[8], (ImageView)array[19], (ImageView)array[10], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find each bound view.
        this.firstImage.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.fifthImage.setTag((Object)null);
        this.badgeText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.thirdLayout.setTag((Object)null);
        this.labelText.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.footerText.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the -1 above with the full-rebind bit only.
        this.invalidateAll();
    }
    
    @Override
    public void setTitle(final String mSubtitle) {
        this.mSubtitle = mSubtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    @Override
    public void setSubtitle(final String mBadge) {
        this.mBadge = mBadge;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }
    
    @Override
    public void setIsEnabled(final boolean mIsEnabled) {
        this.mIsEnabled = mIsEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }
    
    @Override
    public void setIsSelected(final boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }
    
    @Override
    public void setPrice(final String mLabel) {
        this.mLabel = mLabel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }
    
    @Override
    public void setDescription(final String mDescription) {
        this.mDescription = mDescription;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }
    
    @Override
    public void setLabel(final String mPrice) {
        this.mPrice = mPrice;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }
    
    @Override
    public void setItem(final RenneNixAdapter.ViewHolder mItem) {
        this.mItem = mItem;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the notifyPropertyChanged id of its setter; for example, 17 reaches
        // setBadge.
        if (18 == variableId) {
            setTitle((String) variable);
        }
        else if (39 == variableId) {
            setSubtitle((String) variable);
        }
        else if (44 == variableId) {
            setIsEnabled((boolean) variable);
        }
        else if (72 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (85 == variableId) {
            setPrice((String) variable);
        }
        else if (93 == variableId) {
            setDescription((String) variable);
        }
        else if (95 == variableId) {
            setLabel((String) variable);
        }
        else if (17 == variableId) {
            setBadge((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is bit 0x200, which every mask in executeBindings includes, so a full pass sets
            // all texts, visibilities and the image.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean mIsEnabled = this.mIsEnabled;
        final String mLabel = this.mLabel;
        final String mDescription = this.mDescription;
        final String mSubtitle = this.mSubtitle;
        final String mBadge = this.mBadge;
        final boolean mIsSelected = this.mIsSelected;
        final String mPrice = this.mPrice;
        final String mTitle = this.mTitle;
        // 0x201 is the enabled bit or full rebind. Example: setIsEnabled(false) gives flags 0x1,
        // and 0x1 & 0x201 is nonzero, so n3 becomes 8 and the three views go GONE.
        final long n = mDirtyFlags & 0x201L;
        final int n2 = 8;
        int n3;
        if (n != 0L) {
            if (n != 0L) {
                mDirtyFlags |= mIsEnabled ? 8192L : 4096L;
            }
            if (!mIsEnabled) {
                n3 = 8;
            }
            else {
                n3 = 0;
            }
        }
        else {
            n3 = 0;
        }
        // 0x220 is the selected bit or full rebind; setIsSelected(true) yields n5 = n2 = 8, hiding
        // thirdLayout.
        final long n4 = mDirtyFlags & 0x220L;
        int n5;
        if (n4 != 0L) {
            if (n4 != 0L) {
                mDirtyFlags |= mIsSelected ? 2048L : 1024L;
            }
            n5 = !mIsSelected ? 0 : n2;
        }
        else {
            n5 = 0;
        }
        // 0x300 is the bit set by setBadge (0x100) or full rebind.
        final long n8 = mDirtyFlags & 0x300L;
        float dimension;
        if (n8 != 0L) {
            // Only an exact match with this literal picks card_spacing_large; any other value,
            // including null, picks corner_radius_small.
            final boolean b3 = "1DATE".equals(mTitle);
            if (n8 != 0L) {
                mDirtyFlags |= b3 ? 32768L : 16384L;
            }
            Resources resources;
            int n7;
            if (b3) {
                resources = this.fifthImage.getResources();
                n7 = R.dimen.card_spacing_large;
            }
            else {
                resources = this.fifthImage.getResources();
                n7 = R.dimen.corner_radius_small;
            }
            // getDimension returns the resource value converted to pixels for the current display
            // metrics.
            dimension = resources.getDimension(n7);
        }
        else {
            dimension = 0.0f;
        }
        // The one visibility computed above is applied to all three views together.
        if ((mDirtyFlags & 0x201L) != 0x0L) {
            this.firstImage.setVisibility(n3);
            this.priceText.setVisibility(n3);
            this.footerText.setVisibility(n3);
        }
        if ((mDirtyFlags & 0x202L) != 0x0L) {
            BindingAdapters.setText(this.priceText, mLabel);
        }
        if ((mDirtyFlags & 0x300L) != 0x0L) {
            // Both the size and the image are driven by mTitle, so they share the 0x300 mask; the
            // image name is built by the adapter from mTitle and the "img_" prefix.
            ViewSizeAdapters.setViewSize(this.fifthImage, dimension);
            ViewSizeAdapters.setImageFromName(this.fifthImage, mTitle, "img_");
        }
        if ((mDirtyFlags & 0x208L) != 0x0L) {
            BindingAdapters.setText(this.badgeText, mSubtitle);
        }
        if ((mDirtyFlags & 0x240L) != 0x0L) {
            BindingAdapters.setText(this.subtitleText, mPrice);
        }
        if ((mDirtyFlags & 0x220L) != 0x0L) {
            this.thirdLayout.setVisibility(n5);
        }
        if ((mDirtyFlags & 0x204L) != 0x0L) {
            BindingAdapters.setText(this.labelText, mDescription);
        }
        if ((mDirtyFlags & 0x210L) != 0x0L) {
            BindingAdapters.setText(this.footerText, mBadge);
        }
    }
    
    @Override
    public void setBadge(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
