/*
 * Exposes the six views of layout_card_info_binding as final fields: a card, a title, a body, an
 * icon, a divider and a footer. The binding has no variables. inflate forwards to inflateWith with
 * a null component, and inflateWith inflates the layout through ViewDataBinding.inflateInternal
 * and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class CardInfoBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView titleText;
    public final TextView bodyText;
    public final ImageView iconView;
    public final View divider;
    public final TextView footerText;

    protected CardInfoBinding(
            java.lang.Object component,
            View root,
            int index,
            CardView cardView,
            TextView titleText,
            TextView bodyText,
            ImageView iconView,
            View divider,
            TextView footerText) {
        // The base constructor receives the component, root and index first. The view fields are
        // then assigned once and, being final, can never be reassigned.
        super(component, root, index);
        this.cardView = cardView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.iconView = iconView;
        this.divider = divider;
        this.footerText = footerText;
    }

    public static CardInfoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component, so inflateWith inflates without a binding component.
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static CardInfoBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // attachToParent decides whether the new root is added to parent. The cast throws
        // ClassCastException if the layout maps to another binding type.
        return ((CardInfoBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_card_info_binding,
                parent,
                attachToParent,
                component
        ));
    }
}
