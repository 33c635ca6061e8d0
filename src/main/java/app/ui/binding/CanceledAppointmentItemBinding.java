/*
 * Abstract data-binding base for a canceled-appointment notification item. It holds the card, four
 * child views and two string variables; a subclass implements the setters, and the getters return
 * the stored fields. It has a single factory, which inflates the item layout with a null binding
 * component.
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

/**
 * Base for layout/notification_center_appointment_canceled_item: the card, its date, the unread
 * icon and two bound texts (primaryText under the date, tertiaryText as the label).
 */
public abstract class CanceledAppointmentItemBinding extends ViewDataBinding {

    @NonNull public final CardView cardView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView labelView;

    /**
     * Both stay null until a subclass setter stores a value; getPrimaryText and getTertiaryText
     * return these fields as they are.
     */
    @Nullable protected String mPrimaryText;
    @Nullable protected String mTertiaryText;

    /**
     * The views arrive in this order and are kept in final fields.
     */
    protected CanceledAppointmentItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, TextView titleView, TextView subtitleView, ImageView iconView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setPrimaryText(@Nullable String primaryText);

    @Nullable
    public String getPrimaryText() {
        return mPrimaryText;
    }

    public abstract void setTertiaryText(@Nullable String tertiaryText);

    @Nullable
    public String getTertiaryText() {
        return mTertiaryText;
    }

    @NonNull
    public static CanceledAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes null as the component rather than DataBindingUtil's default, and adds the root to
        // the parent only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_appointment_canceled_item, root,
                attachToRoot, null);
    }
}
