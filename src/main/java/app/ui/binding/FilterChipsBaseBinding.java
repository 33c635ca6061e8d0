/*
 * Declares the views of the account-history filter sheet as final fields set once in the
 * constructor, and two variables that a subclass implements through the abstract setters. Of the
 * two variables, clickHandler is the dialog that receives taps and selectionState is the view
 * model holding the chosen filters. Screens get an instance through the static inflate or bind
 * overloads, which all resolve to the library's inflate or bind for the filter-sheet layout. The
 * overloads without a component use DataBindingUtil's default one. The getters return whatever the
 * subclass's setters last stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/account_history_filter_bottom_sheet; FilterChipsBinding fills them
 * in.
 */
public abstract class FilterChipsBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button applyButton;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ToggleButton appointmentButton;
    @NonNull
    public final android.widget.ToggleButton expiredButton;
    @NonNull
    public final android.widget.ToggleButton fittingButton;
    @NonNull
    public final android.widget.ToggleButton marketingButton;
    @NonNull
    public final android.widget.ToggleButton promoCodeButton;
    @NonNull
    public final android.widget.ToggleButton promoCodeForFriendsButton;
    @NonNull
    public final android.widget.ToggleButton purchaseButton;
    @NonNull
    public final android.widget.ToggleButton redemptionButton;
    @NonNull
    public final android.widget.ToggleButton vendingButton;
    @NonNull
    public final android.widget.TextView resetView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Set only through the subclass's setClickHandler. It stays null until then, so any binding
     * expression using it must allow for null.
     */
    @Nullable
    protected app.account.dialogs.AccountHistoryFilterDialog clickHandler;
    /**
     * Null until setSelectionState runs.
     */
    @Nullable
    protected app.account.dialogs.AccountHistoryViewModel selectionState;

    protected FilterChipsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button applyButton
            , android.widget.ImageButton closeButton
            , android.widget.ToggleButton appointmentButton
            , android.widget.ToggleButton expiredButton
            , android.widget.ToggleButton fittingButton
            , android.widget.ToggleButton marketingButton
            , android.widget.ToggleButton promoCodeButton
            , android.widget.ToggleButton promoCodeForFriendsButton
            , android.widget.ToggleButton purchaseButton
            , android.widget.ToggleButton redemptionButton
            , android.widget.ToggleButton vendingButton
            , android.widget.TextView resetView
            , android.widget.ScrollView scrollView
            , android.widget.TextView titleText
            ) {
        // The super call only records the root and the local field count. The fourteen views are
        // kept solely in this class's fields.
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.appointmentButton = appointmentButton;
        this.expiredButton = expiredButton;
        this.fittingButton = fittingButton;
        this.marketingButton = marketingButton;
        this.promoCodeButton = promoCodeButton;
        this.promoCodeForFriendsButton = promoCodeForFriendsButton;
        this.purchaseButton = purchaseButton;
        this.redemptionButton = redemptionButton;
        this.vendingButton = vendingButton;
        this.resetView = resetView;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    /**
     * An implementation is expected to store the handler in clickHandler and schedule a rebind,
     * because getClickHandler reads that field.
     */
    public abstract void setClickHandler(@Nullable app.account.dialogs.AccountHistoryFilterDialog ClickHandler);

    public abstract void setSelectionState(@Nullable app.account.dialogs.AccountHistoryViewModel SelectionState);

    @NonNull
    public static FilterChipsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterChipsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the sheet's view to root. A null root leaves the view
        // without layout parameters from a parent.
        return ViewDataBinding.<FilterChipsBaseBinding>inflateInternal(inflater, R.layout.account_history_filter_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FilterChipsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterChipsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached with no parent, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<FilterChipsBaseBinding>inflateInternal(inflater, R.layout.account_history_filter_bottom_sheet, null, false, component);
    }

    public static FilterChipsBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilterChipsBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // bind maps an already inflated view. The cast assumes the library's binding for this
        // layout is a FilterChipsBaseBinding.
        return (FilterChipsBaseBinding) bind(component, view, R.layout.account_history_filter_bottom_sheet);
    }

    /**
     * Both getters read the protected fields directly with no locking, so they see the last values
     * a setter stored.
     */
    public app.account.dialogs.AccountHistoryFilterDialog getClickHandler() {
        return clickHandler;
    }
    public app.account.dialogs.AccountHistoryViewModel getSelectionState() {
        return selectionState;
    }
}
