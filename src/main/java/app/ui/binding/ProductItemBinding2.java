/*
 * Abstract data binding for the solutions_overlimited_bottom_sheet layout. It holds non-null
 * references to an add button, a remove button, quantity and price texts and a product icon, plus
 * one OrderResultDialog variable. The registered subclass implements setProductState and the
 * binding pass. Callers obtain instances from the static inflate overloads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.dialogs.OrderResultDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ProductItemBinding2 extends ViewDataBinding {

    @NonNull
    public final Button addButton;
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final ImageView productIcon;
    @NonNull
    public final TextView priceText;
    /**
     * Dialog variable exposed to the layout. It is stored by the subclass setter, returned as is
     * by getProductState, and null until set.
     */
    protected OrderResultDialog productState;

    /**
     * Only stores the resolved views; the two TextView parameters are assigned by position, so
     * their order matters.
     */
    protected ProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Button addButton, ImageButton removeButton, TextView quantityText
            , ImageView productIcon, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.quantityText = quantityText;
        this.productIcon = productIcon;
        this.priceText = priceText;
    }

    public abstract void setProductState(@Nullable OrderResultDialog productState);

    public static ProductItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProductItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding registered for
        // solutions_overlimited_bottom_sheet is not a ProductItemBinding2. When attachToRoot is
        // true, the view is added to root.
        return (ProductItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.solutions_overlimited_bottom_sheet, root, attachToRoot, component);
    }

    public OrderResultDialog getProductState() {
        return productState;
    }
}
