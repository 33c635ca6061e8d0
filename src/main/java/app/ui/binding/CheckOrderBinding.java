/*
 * Abstract binding for the fragment_c2c_check_order layout. It holds final references to the
 * layout's views and declares three variables: a Store, a C2CCheckOrderFragment and an int
 * position. The static inflate methods build the layout through inflateInternal and cast the
 * result to this type. A concrete subclass supplies the views through the constructor and
 * implements the three setters. The getters return whatever a subclass last stored in the
 * protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

/**
 * The views are public final fields annotated non-null, so callers reach them directly once the
 * binding is built.
 */
public abstract class CheckOrderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final Button editButton;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout totalLayout;
    @NonNull
    public final Button checkoutButton;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final Button footerButton;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView clockIcon;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView storeAddressText;
    @NonNull
    public final SegmentedProgressBar progressBar;
    @NonNull
    public final ImageView storeIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button reorderButton;
    @NonNull
    public final RecyclerView discountRecyclerView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    /**
     * Backing fields for the three variables; mStore and mFragment stay null and mPosition stays 0
     * until a subclass setter writes them.
     */
    protected Store mStore;
    protected C2CCheckOrderFragment mFragment;
    protected int mPosition;

    /**
     * Parameter order is the contract with subclasses, which pass views cast from their mapped
     * bindings array. Swapping two parameters of the same type, such as two Buttons or two
     * RecyclerViews, still compiles but puts the wrong view into a field.
     */
    protected CheckOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , LinearLayout summaryLayout
        , ConstraintLayout contentLayout
        , ImageView iconImage
        , RecyclerView itemsRecyclerView
        , Button editButton
        , LinearLayout discountLayout
        , ImageButton closeButton
        , LinearLayout totalLayout
        , Button checkoutButton
        , TextView totalLabel
        , TextView subtotalText
        , TextView taxText
        , ConstraintLayout headerLayout
        , Button footerButton
        , ConstraintLayout footerLayout
        , ConstraintLayout bottomLayout
        , View divider
        , TextView timeText
        , ImageView clockIcon
        , TextView storeNameText
        , TextView storeAddressText
        , SegmentedProgressBar progressBar
        , ImageView storeIcon
        , TextView statusText
        , Button reorderButton
        , RecyclerView discountRecyclerView
        , Button confirmButton
        , TextView priceText
        , TextView quantityText
    ) {
        // _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.summaryLayout = summaryLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.itemsRecyclerView = itemsRecyclerView;
        this.editButton = editButton;
        this.discountLayout = discountLayout;
        this.closeButton = closeButton;
        this.totalLayout = totalLayout;
        this.checkoutButton = checkoutButton;
        this.totalLabel = totalLabel;
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        this.headerLayout = headerLayout;
        this.footerButton = footerButton;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.timeText = timeText;
        this.clockIcon = clockIcon;
        this.storeNameText = storeNameText;
        this.storeAddressText = storeAddressText;
        this.progressBar = progressBar;
        this.storeIcon = storeIcon;
        this.statusText = statusText;
        this.reorderButton = reorderButton;
        this.discountRecyclerView = discountRecyclerView;
        this.confirmButton = confirmButton;
        this.priceText = priceText;
        this.quantityText = quantityText;
    }
    /**
     * The annotation allows null, so the subclass must accept a missing store.
     */
    public abstract void setStore(@Nullable Store Store);
    public abstract void setFragment(@Nullable C2CCheckOrderFragment Fragment);
    /**
     * Takes a primitive int, so there is no null case and getPosition returns 0 before the first
     * call.
     */
    public abstract void setPosition(int Position);
    @NonNull
    public static CheckOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToViewguide) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload, always with a null binding component.
        return inflate(inflater, viewgroup, attachToViewguide, null);
    }
    @NonNull
    public static CheckOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToViewguide, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_c2c_check_order into viewgroup, attaching it when
        // attachToViewguide is true. The cast throws ClassCastException if the binding for that
        // layout is not a CheckOrderBinding.
        return (CheckOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_c2c_check_order, viewgroup, attachToViewguide, bindingComponent);
    }

    /**
     * Getters only read the protected fields; they neither trigger nor wait for a binding pass.
     */
    public Store getStore() {
        return mStore;
    }
    public C2CCheckOrderFragment getFragment() {
        return mFragment;
    }
    public int getPosition() {
        return mPosition;
    }
}
