/*
 * Abstract base for a card-style list item that keeps final references to seven views: card,
 * title, subtitle, left and right icons, divider and badge. The inflate methods build it from the
 * notification_center_expiring_points_item layout through ViewDataBinding.inflateInternal.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Пункт в виде карточки.
 */
public abstract class CardItemBinding4 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView badgeView;

    /**
     * The views are stored in argument order. localFieldCount is passed unchanged to
     * ViewDataBinding, which sizes its observable registrations from it.
     */
    protected CardItemBinding4(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView titleView, TextView subtitleView, ImageView leftIcon, ImageView rightIcon, View divider, TextView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.badgeView = badgeView;
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if inflateInternal returns a binding of this type for the layout;
        // otherwise a ClassCastException is thrown.
        return (CardItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_expiring_points_item, root, attachToRoot, bindingComponent);
    }
}
