/*
 * Exposes the views of the add-product-for-discount dialog layout: confirm and cancel buttons, a
 * product container, title and count texts, and a product RecyclerView. It declares one bound
 * variable, the AddProductForDiscountDialog. inflate hands DataBindingUtil's default component to
 * inflateWith, which inflates fragment_dialog_add_product_for_discount through
 * ViewDataBinding.inflateInternal. setDialog is abstract, and getDialog returns the field a
 * concrete binding stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.AddProductForDiscountDialog;

public abstract class DiscountProductBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final FrameLayout productContainer;
    public final Button cancelButton;
    public final TextView titleText;
    public final TextView countText;
    public final RecyclerView productList;
    /**
     * Stays null until a concrete binding's setDialog stores a value.
     */
    protected AddProductForDiscountDialog dialog;

    /**
     * Both buttons share the Button type, so swapping confirm and cancel in the subclass call
     * compiles but binds each to the wrong field.
     */
    protected DiscountProductBinding(
            java.lang.Object component,
            View root,
            int index,
            Button confirmButton,
            FrameLayout productContainer,
            Button cancelButton,
            TextView titleText,
            TextView countText,
            RecyclerView productList) {
        super(component, root, index);
        this.confirmButton = confirmButton;
        this.productContainer = productContainer;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.countText = countText;
        this.productList = productList;
    }

    public static DiscountProductBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The default component is passed on.
        return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DiscountProductBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout maps to another binding type.
        return ((DiscountProductBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_dialog_add_product_for_discount,
                parent,
                attachToParent,
                component
        ));
    }

    /**
     * Implemented by the concrete binding, which decides how the dialog reaches the buttons and
     * the list.
     */
    public abstract void setDialog(AddProductForDiscountDialog dialog);

    public AddProductForDiscountDialog getDialog() {
        return dialog;
    }
}
