/*
 * Holds final references to the nine views of R.layout.child_profile_card_inactive and three
 * bindable strings: title, subtitle and actionText. inflate resolves the layout through
 * ViewDataBinding.inflateInternal and casts the result. The three setters are abstract, so storing
 * a value and refreshing views belongs to a subclass, while the getters here return the stored
 * strings.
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

public abstract class ItemCardBinding2 extends ViewDataBinding {

    // variables
    protected String title;
    protected String subtitle;
    protected String actionText;

    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ImageView secondIconView;
    public final TextView detailView;
    public final TextView valueView;
    public final View divider;
    public final CardView cardView;
    public final TextView badgeView;
    /**
     * Views arrive in the same order as the fields. Five share the TextView type, so a subclass
     * passing them out of order would bind text to the wrong widget without any compile error.
     */
    protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView iconView
        , TextView subtitleView
        , ImageView secondIconView
        , TextView detailView
        , TextView valueView
        , View divider
        , CardView cardView
        , TextView badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.secondIconView = secondIconView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.divider = divider;
        this.cardView = cardView;
        this.badgeView = badgeView;
    }
    public static ItemCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Both inflate forms end here, and the returned object is cast to this type.
     */
    public static ItemCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.child_profile_card_inactive, root, attachToRoot, bindingComponent);
    }
    public abstract void setSubtitle(String subtitle);
    public abstract void setActionText(String actionText);
    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getActionText() {
        return actionText;
    }
}
