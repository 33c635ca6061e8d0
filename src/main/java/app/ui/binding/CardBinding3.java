/*
 * Gives typed access to the card, texts, images, divider and price views of the order-cancel
 * notification item layout. The three-argument inflate forwards to the four-argument one, which
 * inflates R.layout.notification_center_order_cancel_item through ViewDataBinding.inflateInternal.
 * This class has no bound variables, so it only holds view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.draledor.acuvue.consumer.R;

public abstract class CardBinding3 extends androidx.databinding.ViewDataBinding {

    public final CardView card;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView image;
    public final ImageView badge;
    public final View divider;
    public final TextView price;
    /**
     * Each view is stored once as given, and the fields are final, so they cannot be re-pointed
     * after construction.
     */
    protected CardBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, TextView title, TextView subtitle, ImageView image, ImageView badge
        , View divider, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.badge = badge;
        this.divider = divider;
        this.price = price;
    }

    @NonNull

    public static CardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Forwards to the four-argument inflate with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static CardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal builds a binding of this type for the layout
        // resource.
        return (CardBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_order_cancel_item, root, attachToRoot, component
        );
    }
}
