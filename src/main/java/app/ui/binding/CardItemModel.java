package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout CardBinding includes as its content item: the info button.
 */
public abstract class CardItemModel extends ViewDataBinding {
    @NonNull
    public final ImageButton infoButton;

    protected CardItemModel(Object bindingComponent, View root, int localFieldCount, ImageButton infoButton) {
        super(bindingComponent, root, localFieldCount);
        this.infoButton = infoButton;
    }
}
