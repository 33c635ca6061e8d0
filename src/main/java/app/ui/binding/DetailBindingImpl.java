/*
 * Binds a scrolling detail screen from two variables: itemState (ProductInfoViewModel) supplies
 * the texts and store data, and itemActions (RedemptionDetailFragment) handles the close button.
 * Each setter stores its value, ORs in its own dirty bit (0x1 actions, 0x2 state) and requests a
 * rebind. invalidateAll sets 0x4, which both masks 0x5 and 0x6 include. executeBindings takes a
 * snapshot of the bits, then rebuilds the close listener only when 0x1 or 0x4 is set, and the
 * texts and visibilities only when 0x2 or 0x4 is set. The state's store decides whether the
 * opening hours and footer rows are shown.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

import app.account.dialogs.ProductInfoViewModel;
import app.account.dialogs.RedemptionDetailFragment;

public class DetailBindingImpl extends DetailScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven views found by id go to slots 12 to 18; slots 0 to 11 are located by mapBindings
        // without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 12);
        sViewsWithIds.put(2131363410, 13);
        sViewsWithIds.put(R.id.originalPriceText, 14);
        sViewsWithIds.put(2131363411, 15);
        sViewsWithIds.put(R.id.expiryText, 16);
        sViewsWithIds.put(2131363412, 17);
        sViewsWithIds.put(2131363413, 18);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private DetailClickListener mClickListener;

    // 0x1 itemActions, 0x2 itemState, 0x4 rebind everything
    private long mDirtyFlags = -1L;

    public DetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 covers slots 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageButton) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ScrollView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.title.setTag(null);
        this.closeButton.setTag(null);
        this.codeText.setTag(null);
        // The root LinearLayout in slot 0 is kept privately because the superclass takes no field
        // for it.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.discountText.setTag(null);
        this.actionText.setTag(null);
        this.priceText.setTag(null);
        this.expiryText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        this.originalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 128 is the item state and id 40 the actions; any other id returns false.
        if (128 == variableId) {
            setItemState((ProductInfoViewModel) variable);
        }
        else if (40 == variableId) {
            setItemActions((RedemptionDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces both the listener block and the text block, because masks 0x5 and 0x6
            // each contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override

    public void setItemState(@Nullable ProductInfoViewModel ItemState) {



        this.itemState = ItemState;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Observers are notified of property 128, then a rebind is requested that will see bit
        // 0x2.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setItemActions(@Nullable RedemptionDetailFragment ItemActions) {
        this.itemActions = ItemActions;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Sets only 0x1, so a change of actions alone leaves every text untouched.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs mid-bind
            // triggers a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RedemptionDetailFragment itemActions = this.itemActions;
        ProductInfoViewModel itemState = this.itemState;
        String titleText = null;
        DetailClickListener closeClickListener;
        // A listener is built only when the actions bits are dirty and a handler exists; in every
        // other case closeClickListener is null.
        if ((dirtyFlags & 0x5L) != 0 && itemActions != null) {
            // Reuses one DetailClickListener across binds and creates it on first need.
            DetailClickListener clickListener = this.mClickListener;
            if (clickListener == null) {
                clickListener = new DetailClickListener();
                this.mClickListener = clickListener;
            }
            closeClickListener = clickListener.updateHandler(itemActions);
        } else {
            closeClickListener = null;
        }
        // Non-zero when bit 0x2 or 0x4 is set. Example: after only setItemActions the flags are
        // 0x1, this is 0, and the text block is skipped.
        long itemStateDirty = dirtyFlags & 0x6L;
        // The footer starts VISIBLE and becomes GONE below only when the store has no phone.
        int footerVisibility = android.view.View.VISIBLE;
        String createdDate;
        String expiryDate;
        String openinghours;
        String address;
        String subtitleText;
        int statusVisibility;
        String voucherCodeText;
        String displayName;
        String pointsText;
        if (itemStateDirty != 0) {
            Store store;
            Store store1;
            boolean discount;
            if (itemState != null) {
                createdDate = itemState.getCreatedDate();
                store = itemState.getStore();
                pointsText = itemState.getPointsText();
                store1 = itemState.getStore();
                discount = itemState.isDiscount();
                expiryDate = itemState.getExpiryDate();
            } else {
                store1 = null;
                expiryDate = null;
                createdDate = null;
                store = null;
                pointsText = null;
                discount = false;
            }
            if (itemStateDirty != 0) {
                dirtyFlags |= discount ? 0x140L : 0xA0L;
            }
            // A null store gives a null title argument.
            String storeText = store != null ? store.getStoreText() : null;
            boolean hasWorkingHours;
            boolean hasPhone;
            // store1 provides the hours flag, phone flag, opening hours, address and display name;
            // with a null store both flags are false.
            if (store1 != null) {
                hasWorkingHours = store1.hasWorkingHours();
                openinghours = store1.openinghours;
                hasPhone = store1.hasPhone();
                address = store1.address;
                displayName = store1.displayName;
            } else {
                displayName = null;
                address = null;
                openinghours = null;
                hasWorkingHours = false;
                hasPhone = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasWorkingHours ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasPhone ? 0x400L : 0x200L;
            }
            int voucherCodeRes = 2131953660;
            Resources subtitleResources = this.priceText.getResources();
            // The subtitle and voucher texts each pick between two string resources by discount.
            // With discount true they are 2131953663 and 2131953662; with discount false both are
            // 2131953660.
            subtitleText = discount ? subtitleResources.getString(2131953663) : subtitleResources.getString(2131953660);
            Resources voucherCodeResources;
            if (discount) {
                voucherCodeResources = this.originalPriceText.getResources();
                voucherCodeRes = 2131953662;
            } else {
                voucherCodeResources = this.originalPriceText.getResources();
            }
            voucherCodeText = voucherCodeResources.getString(voucherCodeRes);
            // storeText is passed as the single format argument of the title resource.
            titleText = this.title.getResources().getString(2131951861, storeText);
            // The status row is shown only when the store reports working hours.
            statusVisibility = hasWorkingHours ? android.view.View.VISIBLE : android.view.View.GONE;
            if (!hasPhone) {
                footerVisibility = android.view.View.GONE;
            }
        } else {
            // These defaults are never applied, because the block below needs the same 0x6 bits
            // that were clear here.
            pointsText = null;
            displayName = null;
            expiryDate = null;
            address = null;
            voucherCodeText = null;
            subtitleText = null;
            createdDate = null;
            openinghours = null;
            statusVisibility = android.view.View.VISIBLE;
        }
        // Every text and the two visibilities are written together, so a state change always
        // rewrites all of them.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setText(this.title, titleText);
            BindingAdapters.setText(this.codeText, createdDate);
            BindingAdapters.setText(this.discountText, pointsText);
            BindingAdapters.setText(this.actionText, expiryDate);
            BindingAdapters.setText(this.priceText, subtitleText);
            BindingAdapters.setText(this.expiryText, address);
            BindingAdapters.setText(this.valueText, displayName);
            this.footerText.setVisibility(footerVisibility);
            BindingAdapters.setText(this.statusText, openinghours);
            this.statusText.setVisibility(statusVisibility);
            BindingAdapters.setText(this.originalPriceText, voucherCodeText);
        }
        // When actions are dirty but null, this sets a null listener and removes the close click.
        if ((dirtyFlags & 0x5L) != 0) {

            this.closeButton.setOnClickListener(closeClickListener);
        }
    }
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private RedemptionDetailFragment mHandler;

        /**
         * Returns null for a null handler so setOnClickListener receives null and clears the
         * click.
         */
        public DetailClickListener updateHandler(RedemptionDetailFragment hAndler) {
            this.mHandler = hAndler;
            if (hAndler == null) {
                return null;
            }
            else {
                return this;
            }
        }

        @Override
        public void onClick(View arg0) {
            // mHandler is non-null whenever this listener is installed, because updateHandler
            // returns null for a null handler.
            this.mHandler.onClick(arg0);
        }
    }

}
