/*
 * Abstract binding that holds final references to nine views of a menu option card, plus helpers
 * that inflate a fixed layout into it. A subclass looks the views up and passes them to the
 * constructor, which stores each one under a field. Several field names differ from their
 * parameter names, so the mapping must be read before you change the order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class CardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * Parameter-to-field renames: contentDivider becomes divider, contentTitle becomes titleView,
     * contentTrailingImage becomes arrowView, contentTrailingText becomes valueView, and
     * contentValue becomes descriptionView.
     */
    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull ImageView cardIconImage, @NonNull androidx.cardview.widget.CardView cardView,
                                @NonNull View contentDivider, @NonNull LinearLayout contentLayout, @NonNull TextView contentTitle,
                                @NonNull ImageView contentTrailingImage, @NonNull TextView contentTrailingText,
                                @NonNull TextView contentValue, @NonNull Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = cardIconImage;
        this.cardView = cardView;
        this.divider = contentDivider;
        this.contentLayout = contentLayout;
        this.titleView = contentTitle;
        this.arrowView = contentTrailingImage;
        this.valueView = contentTrailingText;
        this.descriptionView = contentValue;
        this.spacer = spacer;
    }


    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The returned default component is not used here; the four-argument overload is called
        // with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // CardLayoutBinding.
        return (CardLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ecp_menu_option_item, root, attachToRoot, component);
    }

}
