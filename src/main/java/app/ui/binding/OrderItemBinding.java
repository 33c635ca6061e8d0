/*
 * Gives typed access to R.layout.lenses_item_section, with seven views including the itemLayout
 * container and moreButton, and one bound variable of type LensesItem. Callers inflate through
 * inflate or inflateWithComponent, then bind an item with setOrderItem, which an implementing
 * subclass provides. getOrderItem reads back the stored item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.LensesItem;

public abstract class OrderItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The seven views are stored as final references and never replaced, so rebinding a new item
     * changes only the bound variable, not which views the fields point at.
     */
    protected OrderItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView orderNumberText
        , TextView dateText
        , LinearLayout detailsLayout
        , ImageView statusIcon
        , ConstraintLayout itemLayout
        , TextView totalText
        , ImageButton moreButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.orderNumberText = orderNumberText;
        this.dateText = dateText;
        this.detailsLayout = detailsLayout;
        this.statusIcon = statusIcon;
        this.itemLayout = itemLayout;
        this.totalText = totalText;
        this.moreButton = moreButton;
    }
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    /**
     * The cast relies on inflateInternal returning the binding type for this layout; a different
     * type throws ClassCastException.
     */
    public static OrderItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (OrderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.lenses_item_section, root, attachToRoot, bindingComponent);
    }
    public abstract void setOrderItem(LensesItem orderItem);

    public final TextView orderNumberText;
    public final TextView dateText;
    public final LinearLayout detailsLayout;
    public final ImageView statusIcon;
    public final ConstraintLayout itemLayout;
    public final TextView totalText;
    public final ImageButton moreButton;
    /**
     * Stays null until setOrderItem runs, so getOrderItem on a freshly inflated binding returns
     * null.
     */
    protected LensesItem orderItem;

    public LensesItem getOrderItem() {
        return orderItem;
    }
}
