/*
 * Holds a card, an image and a text view, and declares enabled and title variables whose setters
 * subclasses implement. There is no inflate method, so instances come only from a concrete
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;
    protected boolean enabled;
    protected String title;

    protected CardBaseBinding(
            java.lang.Object component,
            View root,
            int index,
            CardView cardView,
            ImageView imageView,
            TextView textView) {
        super(component, root, index);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setEnabled(boolean enabled);

    /**
     * isEnabled and getEnabled read the same field, which stays false until a subclass stores a
     * value.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public abstract void setTitle(String title);

    public boolean getEnabled() {
        return enabled;
    }
    public String getTitle() {
        return title;
    }
}
