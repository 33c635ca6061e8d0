/*
 * Defines the binding surface for a banner layout made of three text views, two icons and a card,
 * plus an int count and a String label. Callers get an instance through inflate or inflateWith,
 * which inflate home_birthday_points_banner through ViewDataBinding.inflateInternal and cast the
 * result. The concrete binding implements the abstract setters, and the getters read the protected
 * fields it stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class BadgeBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView leadingIcon;
    public final CardView badgeCard;
    public final AppCompatImageView trailingIcon;
    public final TextView captionText;
    /**
     * Stays 0 until a concrete binding's setCount stores a value.
     */
    protected int count;
    public int getCount() {
        return count;
    }
    /**
     * Stays null until a concrete binding's setLabel stores a value.
     */
    protected String label;
    public String getLabel() {
        return label;
    }

    protected BadgeBinding(
            java.lang.Object component,
            View root,
            int index,
            TextView titleText,
            TextView subtitleText,
            AppCompatImageView leadingIcon,
            CardView badgeCard,
            AppCompatImageView trailingIcon,
            TextView captionText) {
        super(component, root, index);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadingIcon = leadingIcon;
        this.badgeCard = badgeCard;
        this.trailingIcon = trailingIcon;
        this.captionText = captionText;
    }

    public static BadgeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Hands a null component to inflateWith, so the inflated binding gets no binding
        // component.
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static BadgeBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout's registered binding is not a
        // BadgeBinding.
        return ((BadgeBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.home_birthday_points_banner,
                parent,
                attachToParent,
                component
        ));
    }

    public abstract void setCount(int count);

    public abstract void setLabel(String label);

}
