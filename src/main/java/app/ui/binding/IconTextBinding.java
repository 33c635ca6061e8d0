/*
 * Binds an icon and a label from layout_icon_text_binding to one FeedItem.Entry variable. inflate
 * passes a null component to inflateWith, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts it. setItemModel is abstract, and getItemModel returns
 * the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedItem;
import com.draledor.acuvue.consumer.R;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    /**
     * Stays null until a concrete binding's setItemModel stores a value.
     */
    protected FeedItem.Entry itemModel;

    protected IconTextBinding(java.lang.Object component, View root, int index, ImageView icon, TextView label) {
        super(component, root, index);
        this.icon = icon;
        this.label = label;
    }

    public static IconTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static IconTextBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout is registered with another binding
        // class.
        return ((IconTextBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_icon_text_binding,
                parent,
                attachToParent,
                component
        ));
    }

    public abstract void setItemModel(FeedItem.Entry itemModel);

    public FeedItem.Entry getItemModel() {
        return itemModel;
    }
}
