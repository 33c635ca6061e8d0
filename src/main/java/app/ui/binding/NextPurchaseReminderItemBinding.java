/*
 * Base type for the next-purchase notification layout. It exposes the card, the title text and the
 * badge image for a subclass to bind, and inflates the layout for it.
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
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/** Base for layout/notification_center_next_purchase_item: the card, its date and its unread badge. */
public abstract class NextPurchaseReminderItemBinding extends ViewDataBinding {

    @NonNull public final CardView card;
    @NonNull public final TextView title;
    @NonNull public final ImageView badge;

    protected NextPurchaseReminderItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView card, TextView title, ImageView badge) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.title = title;
        this.badge = badge;
    }

    @NonNull
    public static NextPurchaseReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes null as the component instead of the default one, so no custom binding component
        // is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_next_purchase_item, root,
                attachToRoot, null);
    }
}
