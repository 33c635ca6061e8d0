/*
 * Binds a card layout to a referral fragment and an integer index. setItem and setIndex store the
 * value, set a dirty bit and request a rebind. Later, executeBindings copies and clears those bits
 * under the lock and updates only the views whose bits are set. The fragment receives clicks from
 * five views through one reused ClickHandler, and the index is formatted into a string resource
 * shown in the status label. setVariable lets generic code reach the same setters by variable id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.FriendsReferralFragment;

import adapters.TextBindingAdapter;
import com.draledor.acuvue.consumer.R;

public class CardSettingsBinding extends ItemStoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids without a binding expression map to slots 7 to 20. Slots 0 to 6 are not listed, so
        // mapBindings finds them by their layout tags, and the constructor clears those seven
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362541, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.topCard, 9);
        sViewsWithIds.put(R.id.footerCard, 10);
        sViewsWithIds.put(R.id.favoriteIcon, 11);
        sViewsWithIds.put(2131363039, 12);
        sViewsWithIds.put(2131361956, 13);
        sViewsWithIds.put(2131362656, 14);
        sViewsWithIds.put(R.id.distanceLabel, 15);
        sViewsWithIds.put(R.id.hoursLabel, 16);
        sViewsWithIds.put(2131361957, 17);
        sViewsWithIds.put(2131363627, 18);
        sViewsWithIds.put(2131363155, 19);
        sViewsWithIds.put(2131361955, 20);
    }


    /**
     * Bit 1 is the item, bit 2 the index and bit 8 the full-rebind bit set by invalidateAll;
     * executeBindings tests them through the masks 9 and 10.
     */
    private long mDirtyFlags;

    /**
     * Created on first use and then reused, so binding a new fragment swaps the listener inside it
     * instead of allocating a new handler.
     */
    private ClickHandler mClickHandler;

    public CardSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CardSettingsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (ImageView) bindings[20]
                , (ImageView) bindings[13]
                , (ImageView) bindings[17]
                , (ConstraintLayout) bindings[7]
                , (ScrollView) bindings[0]
                , (ImageView) bindings[8]
                , (TextView) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (CardView) bindings[6]
                , (CardView) bindings[9]
                , (AppCompatImageView) bindings[1]
                , (CardView) bindings[4]
                , (CardView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[18]
                , (CardView) bindings[10]
        );
        // Every bit is set until invalidateAll overwrites it with bit 8.
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        this.nameLabel.setTag(null);
        this.mainCard.setTag(null);
        this.checkIcon.setTag(null);
        this.infoCard.setTag(null);
        this.actionCard.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void setItem(FriendsReferralFragment item) {
        this.mItem = item;
        synchronized (this) {
            // Marks only the item bit, so the next executeBindings refreshes the click listeners
            // but not the status text.
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id that setVariable routes to setItem.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this binding has no such variable. A
        // wrongly typed value throws ClassCastException, and a null index throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((FriendsReferralFragment) variable);
        }
        else if (41 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks 9 and 10 in executeBindings, so a full invalidation
            // rebinds both the listeners and the status text.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        // Copies and clears the flags under the lock, so a setter called during this pass marks a
        // fresh rebind instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FriendsReferralFragment fragment = this.mItem;
        int index = this.mIndex;

        java.lang.String stringStatus = null;
        ClickHandler clickHandler = null;

        // Mask 9 is item bit 1 plus full-rebind bit 8. With a null fragment, clickHandler stays
        // null and the calls below remove the listeners.
        if ((flags & 9L) != 0L) {
            if (fragment != null) {
                if (this.mClickHandler == null) {
                    this.mClickHandler = new ClickHandler();
                }
                clickHandler = this.mClickHandler.withListener(fragment);
            }
        }

        if ((flags & 10L) != 0L) {
            // Mask 10 is index bit 2 plus bit 8; the index is passed as the format argument of a
            // string resource read from the label's resources.
            stringStatus =
                    this.statusLabel.getResources().getString(2131953678, index);
        }

        // All five views share one handler instance, so a click on any of them reaches the same
        // fragment's onClick with the clicked view.
        if ((flags & 9L) != 0L) {
            this.nameLabel.setOnClickListener(clickHandler);
            this.mainCard.setOnClickListener(clickHandler);
            this.checkIcon.setOnClickListener(clickHandler);
            this.infoCard.setOnClickListener(clickHandler);
            this.actionCard.setOnClickListener(clickHandler);
        }

        if ((flags & 10L) != 0L) {
            TextBindingAdapter.setText(this.statusLabel, stringStatus);
        }
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Forwards clicks to the bound fragment; one instance is kept per binding and re-pointed
     * through withListener on each rebind.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private FriendsReferralFragment listener;

        // Returns null when no listener is bound, which clears the click listeners.
        public ClickHandler withListener(FriendsReferralFragment listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
