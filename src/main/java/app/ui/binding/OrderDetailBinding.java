/*
 * Abstract data binding for the order confirmation dialog layout. It holds non-null references to
 * a title, an icon, an item RecyclerView and a set of text views. It also carries two variables:
 * the Order shown and the OrderDetailFragment that hosts it. Both setters are abstract, so the
 * subclass registered for the layout decides how they mark bindings dirty; the getters only return
 * what was stored. Instances come from the static inflate overloads through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Order;
import com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment;

public abstract class OrderDetailBinding extends ViewDataBinding {

    /**
     * The fully qualified types name the same AppCompat classes imported above, so they match the
     * constructor's parameter types.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * List view for the order's items; this class does not set its adapter.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView taxText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView shippingText;
    @NonNull
    public final AppCompatTextView paymentText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView dateText;
    /**
     * Order to display. It is protected so the subclass setter can store it, and it is null until
     * setOrder is called.
     */
    protected Order order;
    /**
     * Hosting fragment exposed to the layout. It is stored independently of order and is null
     * until setOrderDialog runs.
     */
    protected OrderDetailFragment orderDialog;

    /**
     * Views are assigned positionally, and eleven parameters share the AppCompatTextView type. A
     * swapped argument in the subclass call would therefore compile but wire the wrong view to a
     * field.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText, AppCompatImageView iconView, AppCompatTextView subtitleText
            , RecyclerView itemsList, AppCompatTextView summaryText, AppCompatTextView priceText
            , AppCompatTextView taxText, AppCompatTextView totalText, AppCompatTextView discountText
            , AppCompatTextView shippingText, AppCompatTextView paymentText, AppCompatTextView statusText
            , AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.itemsList = itemsList;
        this.summaryText = summaryText;
        this.priceText = priceText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.paymentText = paymentText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    public abstract void setOrder(@Nullable Order order);

    /**
     * Nullable because nothing guarantees setOrder has run before this is read.
     */
    @Nullable
    public Order getOrder() {
        return order;
    }

    public abstract void setOrderDialog(@Nullable OrderDetailFragment orderDialog);

    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_dialog_confirm_order. The cast throws ClassCastException if the
        // binding registered for that layout is not an OrderDetailBinding.
        return (OrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_confirm_order, root, attachToRoot, component);
    }

    public OrderDetailFragment getOrderDialog() {
        return orderDialog;
    }
}
