/*
 * Abstract binding for a card layout that exposes seven views as public final fields and three
 * bindable strings. Concrete subclasses store those strings and push them into the views through
 * the abstract setters. Callers create an instance with inflate or inflateWithComponent, which
 * inflate the card layout resource and return its binding. The getters only read back the last
 * values a subclass stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView labelView;
    /**
     * These strings stay null until a subclass setter stores a value, and the getters return them
     * unchanged.
     */
    @Bindable
    protected String mPrimaryText;
    @Bindable
    protected String mSecondaryText;
    @Bindable
    protected String mTertiaryText;

    /**
     * The subclass passes in the views it located in the inflated layout. Each one is stored once
     * and never replaced.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView titleView, TextView subtitleView, ImageView imageView, ImageView iconView, View divider, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.divider = divider;
        this.labelView = labelView;
    }

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setTertiaryText(@Nullable String tertiaryText);

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return CardItemBinding.inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CardItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the card layout into root, attaching it only when attachToRoot
        // is true, and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_binding, root, attachToRoot, component);
    }

    public String getPrimaryText() {
        return mPrimaryText;
    }
    public String getSecondaryText() {
        return mSecondaryText;
    }
    public String getTertiaryText() {
        return mTertiaryText;
    }
}
