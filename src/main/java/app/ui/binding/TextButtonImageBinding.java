/*
 * Holds a text view, a button and an image view for a subclass. It declares no variables and no
 * inflate method, so instances come only from a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView text;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;

    /**
     * Protected; stores the three views once in final fields.
     */
    protected TextButtonImageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView text
        , Button button
        , ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.button = button;
        this.image = image;
    }
}
