/*
 * Abstract binding for a list item with an icon and two text views, bound to one nullable
 * FeedItem.Rating. A subclass supplies the views and implements setItem. Callers create the
 * binding through inflate and read the item through getItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedItem;
import com.draledor.acuvue.consumer.R;

public abstract class RatingItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    // variables
    @Nullable
    protected FeedItem.Rating item;

    /**
     * The superclass is initialised first; each view is then stored as passed, in this order.
     */
    protected RatingItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView titleView
        , TextView valueView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setItem(@Nullable FeedItem.Rating Item);
    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the fixed item layout into root, attaching it only when attachToRoot is true, and
     * casts the result to this type.
     */
    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RatingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_selection_big_image, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the protected item field, which is null unless a subclass has assigned it.
     */
    public FeedItem.Rating getItem() {
        return item;
    }
}
