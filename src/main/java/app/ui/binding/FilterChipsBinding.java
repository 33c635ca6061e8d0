/*
 * Connects an account history filter dialog to its view state: nine ToggleButtons for history
 * categories, plus apply, close and reset controls. setClickHandler and setSelectionState store
 * their values and set dirty bits. The view model's selected categories list is registered in two
 * observer slots, whose changes set further bits through onFieldChange. executeBindings then turns
 * the collected bits into listener wiring, checked states, category tags and the reset control's
 * visibility. Each toggle's tag is the exact string that its checked state is tested against in
 * that list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import adapters.CheckBindingAdapter;
import app.account.dialogs.AccountHistoryFilterDialog;
import app.account.dialogs.AccountHistoryViewModel;

public class FilterChipsBinding extends FilterChipsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        viewsIdMap.put(R.id.txtTitle, 13);
        viewsIdMap.put(R.id.filtersScrollview, 14);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // cached listener wrappers
    private ClickDelegate clickDelegate;
    private CheckedChangeDelegate checkedDelegate;

    /**
     * Bit 0x1 means the list changed through slot 0, 0x2 the list changed through slot 1, 0x4 a
     * new click handler, 0x8 a new selection state and 0x10 a full rebind. Bits 0x20 and 0x40 are
     * set only on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public FilterChipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsIdMap));
    }

    private FilterChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two observer slots that onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (Button) bindings[12]
                , (ImageButton) bindings[1]
                , (ToggleButton) bindings[8]
                , (ToggleButton) bindings[9]
                , (ToggleButton) bindings[6]
                , (ToggleButton) bindings[5]
                , (ToggleButton) bindings[7]
                , (ToggleButton) bindings[10]
                , (ToggleButton) bindings[3]
                , (ToggleButton) bindings[11]
                , (ToggleButton) bindings[4]
                , (TextView) bindings[2]
                , (ScrollView) bindings[14]
                , (TextView) bindings[13]
        );
        this.applyButton.setTag(null);
        this.closeButton.setTag(null);
        this.appointmentButton.setTag(null);
        this.expiredButton.setTag(null);
        this.fittingButton.setTag(null);
        this.marketingButton.setTag(null);
        this.promoCodeButton.setTag(null);
        this.promoCodeForFriendsButton.setTag(null);
        this.purchaseButton.setTag(null);
        this.vendingButton.setTag(null);
        this.redemptionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetView.setTag(null);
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
        // Id 40 sets the click handler and id 3 sets the selection state. Any other id returns
        // false.
        if (40 == variableId) {
            setClickHandler((AccountHistoryFilterDialog) variable);
        }
        else if (3 == variableId) {
            setSelectionState((AccountHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10. Every mask tested in executeBindings (0x14, 0x1b, 0x19, 0x1a and
            // 0x10) contains it, so a full rebind refreshes everything.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and both slots observe the same
        // selected categories list. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onSelectionChanged((ObservableArrayList) object, fieldId);
            case 1:
                return onStatusChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, which is part of mask 0x19, so a list change recomputes the reset control's
     * visibility.
     */
    private boolean onSelectionChanged(ObservableArrayList selectedCategories, int fieldId) {
        // List change notifications arrive here with fieldId 0. Any other id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is registered with the same selectedCategories list. Its bit 0x2 is part of mask
     * 0x1a, so a list change re-reads which of the nine toggles are checked.
     */
    private boolean onStatusChanged(ObservableArrayList orderStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable AccountHistoryFilterDialog ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x4 selects only the listener wiring (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSelectionState(@Nullable AccountHistoryViewModel SelectionState) {
        this.selectionState = SelectionState;
        synchronized (this) {
            // Bit 0x8 is part of masks 0x19 and 0x1a, so a new selection state refreshes both the
            // visibility and the checked states.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AccountHistoryFilterDialog clickHandler = this.clickHandler;
        ClickDelegate clickHandlerClickAndroidViewViewOnClickListener = null;
        CheckedChangeDelegate clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean selectionStateSelectedCategoriesContainsRedemption = false;
        boolean selectionStateSelectedCategoriesContainsPromoCode = false;
        boolean selectionStateSelectedCategoriesContainsFitting = false;
        boolean selectionStateSelectedCategoriesContainsVendingPurchase = false;
        boolean selectionStateSelectedCategoriesContainsConfirmedAppointment = false;
        boolean selectionStateSelectedCategoriesContainsMarketing = false;
        boolean selectionStateSelectedCategoriesContainsPromoCodeForFriends = false;
        boolean selectionStateSelectedCategoriesContainsPurchase = false;
        boolean selectionStateSelectedCategoriesContainsExpired = false;
        int androidDatabindingViewSelectioncountSelectionStateSelected = 0;

        AccountHistoryViewModel selectionState = this.selectionState;

        // Mask 0x14 matches a new click handler or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null handler leaves both listener locals null, so the wiring step below clears the
            // listeners from every control.
            if (clickHandler != null) {
                // read clickHandler::onClick
                if (clickDelegate == null)
                    clickDelegate = new ClickDelegate();
                clickHandlerClickAndroidViewViewOnClickListener = clickDelegate.wrap(clickHandler);

                // read clickHandler::onFilterToggled
                if (checkedDelegate == null)
                    checkedDelegate = new CheckedChangeDelegate();
                clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener = checkedDelegate.wrap(clickHandler);
            }
        }
        // Mask 0x1b matches every bit except the handler bit, so state is read only when the list,
        // the selection state or the whole binding changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null selection state yields a null list. Registering null in slot 0 drops any
                // observer left from an earlier list.
                ObservableArrayList selectionStateSelectedCategories = selectionState != null ? selectionState.getSelectedCategories() : null;
                updateRegistration(0, selectionStateSelectedCategories);
                // read selectionState.selectedCategories.size() > 0
                boolean androidDatabindingBooleanSelectionStateSelectedCategoriesSize =
                        (selectionStateSelectedCategories != null ? selectionStateSelectedCategories.size() : 0) > 0;
                if ((dirtyFlags & 0x19L) != 0) {
                    // Marks the branch taken on the local copy: 0x40 when the list is not empty,
                    // 0x20 when it is empty.
                    dirtyFlags |= androidDatabindingBooleanSelectionStateSelectedCategoriesSize ? 0x40L : 0x20L;
                }
                // read selectionState.selectedCategories.size() > 0 ? View.VISIBLE : View.INVISIBLE
                androidDatabindingViewSelectioncountSelectionStateSelected = androidDatabindingBooleanSelectionStateSelectedCategoriesSize ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableArrayList selectionStateSelectedCategories = selectionState != null ? selectionState.getSelectedCategories() : null;
                // The same list is registered in slot 1, so its changes also set bit 0x2.
                updateRegistration(1, selectionStateSelectedCategories);
                // With a null list, all nine flags stay false and every toggle is unchecked below.
                if (selectionStateSelectedCategories != null) {
                    // The matches use exact string equality and must equal the tags set further
                    // down. "CONFIRMED APPOINTMENT" contains a space, while the other categories
                    // use underscores.
                    selectionStateSelectedCategoriesContainsRedemption = selectionStateSelectedCategories.contains("REDEMPTION");
                    selectionStateSelectedCategoriesContainsPromoCode = selectionStateSelectedCategories.contains("PROMO_CODE");
                    selectionStateSelectedCategoriesContainsFitting = selectionStateSelectedCategories.contains("FITTING");
                    selectionStateSelectedCategoriesContainsVendingPurchase = selectionStateSelectedCategories.contains("VENDING_PURCHASE");
                    selectionStateSelectedCategoriesContainsConfirmedAppointment = selectionStateSelectedCategories.contains("CONFIRMED APPOINTMENT");
                    selectionStateSelectedCategoriesContainsMarketing = selectionStateSelectedCategories.contains("MARKETING");
                    selectionStateSelectedCategoriesContainsPromoCodeForFriends = selectionStateSelectedCategories.contains("PROMO_CODE_FOR_FRIENDS");
                    selectionStateSelectedCategoriesContainsPurchase = selectionStateSelectedCategories.contains("PURCHASE");
                    selectionStateSelectedCategoriesContainsExpired = selectionStateSelectedCategories.contains("EXPIRED");
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Apply, close and reset all share one click delegate. The handler's onClick receives
            // the clicked view.
            this.applyButton.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            // All nine toggles share one checked-change delegate. Each passes its own button to
            // onFilterToggled, along with the new checked state.
            CheckBindingAdapter.setListeners(this.appointmentButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CheckBindingAdapter.setListeners(this.expiredButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CheckBindingAdapter.setListeners(this.fittingButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CheckBindingAdapter.setListeners(this.marketingButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CheckBindingAdapter.setListeners(this.promoCodeButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CheckBindingAdapter.setListeners(this.promoCodeForFriendsButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CheckBindingAdapter.setListeners(this.purchaseButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CheckBindingAdapter.setListeners(this.vendingButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CheckBindingAdapter.setListeners(this.redemptionButton, clickHandlerOnFilterToggledAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            this.resetView.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each toggle is checked exactly when its category string is in the selected list.
            CheckBindingAdapter.setChecked(this.appointmentButton, selectionStateSelectedCategoriesContainsConfirmedAppointment);
            CheckBindingAdapter.setChecked(this.expiredButton, selectionStateSelectedCategoriesContainsExpired);
            CheckBindingAdapter.setChecked(this.fittingButton, selectionStateSelectedCategoriesContainsFitting);
            CheckBindingAdapter.setChecked(this.marketingButton, selectionStateSelectedCategoriesContainsMarketing);
            CheckBindingAdapter.setChecked(this.promoCodeButton, selectionStateSelectedCategoriesContainsPromoCode);
            CheckBindingAdapter.setChecked(this.promoCodeForFriendsButton, selectionStateSelectedCategoriesContainsPromoCodeForFriends);
            CheckBindingAdapter.setChecked(this.purchaseButton, selectionStateSelectedCategoriesContainsPurchase);
            CheckBindingAdapter.setChecked(this.vendingButton, selectionStateSelectedCategoriesContainsVendingPurchase);
            CheckBindingAdapter.setChecked(this.redemptionButton, selectionStateSelectedCategoriesContainsRedemption);
        }
        // The tags are constants, so they are written only on a full rebind, which starts with the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appointmentButton.setTag("CONFIRMED APPOINTMENT");
            this.expiredButton.setTag("EXPIRED");
            this.fittingButton.setTag("FITTING");
            this.marketingButton.setTag("MARKETING");
            this.promoCodeButton.setTag("PROMO_CODE");
            this.promoCodeForFriendsButton.setTag("PROMO_CODE_FOR_FRIENDS");
            this.purchaseButton.setTag("PURCHASE");
            this.vendingButton.setTag("VENDING_PURCHASE");
            this.redemptionButton.setTag("REDEMPTION");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applies the visibility computed under mask 0x19. Both branches use the same mask, so
            // the value is always fresh when it is applied.
            this.resetView.setVisibility(androidDatabindingViewSelectioncountSelectionStateSelected);
        }
    }

    /**
     * Forwards clicks to the dialog's onClick. wrap stores the handler before the null check, so
     * wrapping null clears the old handler and returns null.
     */
    public static class ClickDelegate implements View.OnClickListener {
        private AccountHistoryFilterDialog handler;

        @Override
        public void onClick(View arg0) {
            handler.onClick(arg0);
        }

        @Nullable
        public ClickDelegate wrap(AccountHistoryFilterDialog handler) {
            this.handler = handler;
            if (this.handler == null) {
                return null;
            }
            return this;
        }
    }


    /**
     * Forwards toggle changes to onFilterToggled. It follows the same wrap rule as ClickDelegate:
     * it returns this only when a handler is set.
     */
    public static class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {
        private AccountHistoryFilterDialog handler;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            handler.onFilterToggled(arg0, arg1);
        }

        @Nullable
        public CheckedChangeDelegate wrap(AccountHistoryFilterDialog handler) {
            this.handler = handler;
            if (this.handler == null) {
                return null;
            }
            return this;
        }
    }

}
