/*
 * Binds a card's views (CardView, title, subtitle, two icons, divider and label) and holds one
 * string value whose setter is abstract. The three-argument inflate calls
 * DataBindingUtil.getDefaultComponent(), does not use the result, and passes null to the
 * four-argument overload. That overload inflates R.layout.layout_card_info_binding4 through
 * ViewDataBinding.inflateInternal.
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

public abstract class CardInfoBinding4 extends ViewDataBinding {

    /**
     * Returned unchanged by getValue; nothing here assigns it, so it reads null until set
     * elsewhere.
     */
    protected String mValue;

    public final androidx.cardview.widget.CardView card;
    public final TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.ImageView icon;
    public final android.widget.ImageView rightIcon;
    public final android.view.View divider;
    public final android.widget.TextView label;

    protected CardInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, TextView title, TextView subtitle, ImageView icon
        , ImageView rightIcon, View divider, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.label = label;
    }
    public abstract void setValue(String value);
    public static CardInfoBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static CardInfoBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Whatever component arrives here, null included, goes straight to inflateInternal
        // together with the layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_info_binding4, root, attachToRoot, bindingComponent);
    }

    public String getValue() {
        return mValue;
    }
}
