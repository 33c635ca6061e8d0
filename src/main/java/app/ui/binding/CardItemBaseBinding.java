/*
 * Abstract data-binding base for an unconfirmed-appointment notification item. It keeps the card,
 * the title and subtitle texts, two images, a divider and a label text, and it leaves setLabel to
 * a subclass. Static inflate overloads go to inflateInternal with the item layout, and bind
 * overloads wrap an existing view. Overloads without a component use DataBindingUtil's default.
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
 * Views and variables of layout/notification_center_appointment_unconfirmed_item; CardItemBinding2
 * fills them in.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView badgeView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView labelText;


    /**
     * The seven views arrive in this order and are kept in final fields; localFieldCount goes to
     * ViewDataBinding for observable-field tracking.
     */
    protected CardItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView card
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.ImageView iconView
            , android.widget.ImageView badgeView
            , android.view.View divider
            , android.widget.TextView labelText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.divider = divider;
        this.labelText = labelText;
    }

    /**
     * This base declares no label field or getter, so the subclass alone decides where the value
     * is kept.
     */
    public abstract void setLabel(@Nullable String value);

    @NonNull
    public static CardItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; otherwise it only takes
        // root's layout params.
        return ViewDataBinding.<CardItemBaseBinding>inflateInternal(inflater, R.layout.notification_center_appointment_unconfirmed_item, root, attachToRoot, component);
    }

    @NonNull
    public static CardItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the item's root comes back detached for the caller to place.
        return ViewDataBinding.<CardItemBaseBinding>inflateInternal(inflater, R.layout.notification_center_appointment_unconfirmed_item, null, false, component);
    }

    public static CardItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from the unconfirmed-item layout.
        return (CardItemBaseBinding) bind(component, view, R.layout.notification_center_appointment_unconfirmed_item);
    }
}
