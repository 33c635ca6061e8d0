/*
 * Abstract data binding for the item_user_onboarding layout. It holds non-null references to
 * fifteen views: icons, text views and three ConstraintLayout containers. It declares no bound
 * variables, so the class only gives typed access to the inflated views. Instances come from the
 * static inflate overloads through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ReminderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ConstraintLayout card;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout row1;
    @NonNull
    public final ConstraintLayout row2;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView closeIcon;

    /**
     * Views are assigned positionally across seven TextView, five ImageView and three
     * ConstraintLayout parameters. A reordering in the subclass call would compile but wire fields
     * to the wrong views.
     */
    protected ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, TextView titleText, ImageView badge
            , ConstraintLayout card, TextView subtitleText, ImageView thumbnail
            , TextView priceText, ConstraintLayout row1, ConstraintLayout row2
            , TextView nameText, ImageView arrow, TextView dateText
            , TextView timeText, TextView labelText, ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.badge = badge;
        this.card = card;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.priceText = priceText;
        this.row1 = row1;
        this.row2 = row2;
        this.nameText = nameText;
        this.arrow = arrow;
        this.dateText = dateText;
        this.timeText = timeText;
        this.labelText = labelText;
        this.closeIcon = closeIcon;
    }

    public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_user_onboarding. The cast throws ClassCastException if the binding
        // registered for it is not a ReminderItemBinding.
        return (ReminderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_onboarding, root, attachToRoot, component);
    }
}
