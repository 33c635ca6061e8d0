/*
 * Holds typed references to the seven views of one inflated card layout and declares no binding
 * variables, so a subclass only has views to map. Callers obtain an instance through the
 * three-argument inflate, which hands off to the four-argument overload and from there to
 * ViewDataBinding.inflateInternal.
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

public abstract class CardInfoBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;

    /**
     * Protected, so only a subclass can build one; each view is stored once in a final field and
     * cannot be swapped for another afterwards.
     */
    protected CardInfoBinding3(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , TextView titleText
        , TextView subtitleText
        , ImageView leadingIcon
        , ImageView trailingIcon
        , View divider
        , TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.divider = divider;
        this.footerText = footerText;
    }
    /**
     * Hands off with a null binding component. With attachToRoot true and a non-null root the new
     * view is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static CardInfoBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The returned binding is cast to CardInfoBinding3, which throws ClassCastException if the
     * binding created for this layout is not one.
     */
    @NonNull
    public static CardInfoBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (CardInfoBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_dependent_deactivated_item, root, attachToRoot, bindingComponent);
    }
}
