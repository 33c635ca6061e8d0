/*
 * Declares the image, button and label views of a binding and one ItemModel variable. It has no
 * inflate method, so instances come only from a concrete subclass that implements setButtonModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.orders.ItemModel;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final Button actionButton;
    public final TextView labelText;
    /**
     * Stays null until a subclass's setButtonModel stores a value; getButtonModel returns it
     * unchanged.
     */
    protected ItemModel buttonModel;

    protected ImageButtonBinding(
            java.lang.Object component,
            View root,
            int index,
            ImageView imageView,
            Button actionButton,
            TextView labelText) {
        super(component, root, index);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    public abstract void setButtonModel(ItemModel buttonModel);

    public ItemModel getButtonModel() {
        return buttonModel;
    }
}
