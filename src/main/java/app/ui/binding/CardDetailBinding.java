/*
 * Holds six string values for a card and exposes its ten child views as final fields, the CardView
 * among them. The setters for title, subtitle, price, date, status and note are abstract; each
 * getter simply returns its protected field. Inflation takes a different route from the sibling
 * bindings: the four-argument overload delegates to CardDetailBindingImpl.create instead of
 * ViewDataBinding.inflateInternal. The three-argument overload feeds that overload the default
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {

    /**
     * No code here writes these fields, and the getters return them as they stand, so each reads
     * null until assigned elsewhere.
     */
    protected String mTitle;
    protected String mSubtitle;
    protected String mPrice;
    protected String mDate;
    protected String mStatus;
    protected String mNote;

    public final android.widget.TextView title;
    public final android.widget.ImageView leftIcon;
    /**
     * Typed ImageView rather than a plain View, so image APIs apply to this divider.
     */
    public final android.widget.ImageView divider;
    public final android.widget.TextView price;
    public final android.widget.ImageView badge;
    public final android.widget.TextView message;
    public final androidx.cardview.widget.CardView root;
    public final android.widget.TextView date;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView label;

    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, ImageView leftIcon, ImageView divider, TextView price
        , ImageView badge, TextView message, CardView root, TextView date
        , TextView subtitle, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.leftIcon = leftIcon;
        this.divider = divider;
        this.price = price;
        this.badge = badge;
        this.message = message;
        this.root = root;
        this.date = date;
        this.subtitle = subtitle;
        this.label = label;
    }
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setPrice(String price);
    public abstract void setDate(String date);
    public abstract void setStatus(String status);

    @Nullable
    public String getStatus() {
        return mStatus;
    }
    public abstract void setNote(String note);

    @Nullable
    public String getNote() {
        return mNote;
    }
    public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component goes to the overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Construction is left entirely to CardDetailBindingImpl.create, so changes to layout or
     * component handling belong there.
     */
    public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return CardDetailBindingImpl.create(inflater, root, attachToRoot, bindingComponent);
    }

    public String getTitle() {
        return mTitle;
    }
    public String getSubtitle() {
        return mSubtitle;
    }
    public String getPrice() {
        return mPrice;
    }
    public String getDate() {
        return mDate;
    }
}
