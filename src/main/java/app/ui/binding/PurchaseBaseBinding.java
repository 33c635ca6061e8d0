/*
 * Declares the typed view handles and the item-model variable of the purchase screen's
 * fittings-and-orders layout, and leaves the variable's setter to a subclass. Every static inflate
 * and bind method ends in the data binding library, which builds the concrete subclass for the
 * layout id and passes its views to the protected constructor. Callers then hand the model over
 * through setClickListener. The overloads that take no component fall back to DataBindingUtil's
 * default component.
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
 * Views and variables of layout/purchase_fittings_and_orders; PurchaseBinding fills them in.
 */
public abstract class PurchaseBaseBinding extends ViewDataBinding {

    /**
     * option1 to option3 and ordersButton hold the bindings of included layouts rather than plain
     * views, so their own views are reached through them.
     */
    @NonNull
    public final app.ui.binding.DetailBinding3 option1;
    @NonNull
    public final app.ui.binding.DetailBinding3 option2;
    @NonNull
    public final app.ui.binding.DetailBinding3 option3;
    @NonNull
    public final app.ui.binding.ImageButtonBinding ordersButton;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Stays null until a subclass's setClickListener stores a model.
     */
    @Nullable
    protected app.orders.ItemModel itemModel;

    protected PurchaseBaseBinding(Object bindingComponent, View root, int localFieldCount
            , app.ui.binding.DetailBinding3 option1
            , app.ui.binding.DetailBinding3 option2
            , app.ui.binding.DetailBinding3 option3
            , app.ui.binding.ImageButtonBinding ordersButton
            , androidx.cardview.widget.CardView card
            , androidx.appcompat.widget.AppCompatImageView imageView
            , android.widget.TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.ordersButton = ordersButton;
        this.card = card;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setClickListener(@Nullable app.orders.ItemModel ItemModel);

    @NonNull
    public static PurchaseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchaseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PurchaseBaseBinding>inflateInternal(inflater, R.layout.purchase_fittings_and_orders, root, attachToRoot, component);
    }

    @NonNull
    public static PurchaseBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchaseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root gets no layout params from a container and is not attached;
        // the caller must add it itself.
        return ViewDataBinding.<PurchaseBaseBinding>inflateInternal(inflater, R.layout.purchase_fittings_and_orders, null, false, component);
    }

    public static PurchaseBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PurchaseBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding by the layout id, and the result is cast to this base
        // type.
        return (PurchaseBaseBinding) bind(component, view, R.layout.purchase_fittings_and_orders);
    }
}
