/*
 * Abstract data-binding class that exposes an image view and two text views and carries one
 * FeedItem.ItemState variable. inflate builds one fixed layout resource through
 * ViewDataBinding.inflateInternal and casts it to this type. Subclasses implement setItemState,
 * and getItemState returns the protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.feed.FeedItem;
import com.draledor.acuvue.consumer.R;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView bodyText;
    protected FeedItem.ItemState mItemState;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * Abstract. The concrete subclass decides how the item state reaches the three views.
     */
    public abstract void setItemState(FeedItem.ItemState itemState);

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if the layout's binding is not this type.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ImageTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_selection_important, root, attachToRoot, component));
    }

    public FeedItem.ItemState getItemState() {
        return mItemState;
    }
}
