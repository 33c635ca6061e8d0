/*
 * Holds typed references to the views of a profile card layout and four nullable String variables:
 * subtitle, description, label and title. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. Instances are subclasses that
 * supply the views through the protected constructor and implement the four abstract setters. The
 * getters only read the protected fields.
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
 * Binding class for a layout file.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final TextView countText;
    // variables
    @Nullable
    protected String subtitle;
    @Nullable
    protected String description;
    @Nullable
    protected String label;
    @Nullable
    protected String title;

    /**
     * Stores each view reference, including the divider as a plain View and the CardView
     * container, after the base class records the root and the local field count.
     */
    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView titleText, ImageView thumbnail, TextView subtitleText, ImageView badge, TextView dateText, TextView priceText, View divider, CardView cardContainer, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.badge = badge;
        this.dateText = dateText;
        this.priceText = priceText;
        this.divider = divider;
        this.cardContainer = cardContainer;
        this.countText = countText;
    }
    /**
     * The four setters are implemented by the subclass, which decides how each string reaches the
     * views and when a rebind runs.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setDescription(@Nullable String description);
    public abstract void setLabel(@Nullable String label);
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.child_profile_card_active_ready_become_inactive, root, attachToRoot, component);
    }

    /**
     * Each getter returns its stored string, which is null until the matching setter stores a
     * value.
     */
    public String getSubtitle() {
        return subtitle;
    }
    public String getDescription() {
        return description;
    }
    public String getLabel() {
        return label;
    }
    public String getTitle() {
        return title;
    }
}
