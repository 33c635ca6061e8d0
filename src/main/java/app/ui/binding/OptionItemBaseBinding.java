/*
 * Base for option item bindings: it holds a card, two images and a text view, plus enabled,
 * highlighted, title and selected values that subclasses set through the abstract setters. The
 * getters only read those fields, so they report false or null until a subclass stores a value.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class OptionItemBaseBinding extends ViewDataBinding {


    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView secondImageView;
    @NonNull
    public final android.widget.TextView textView;
    protected boolean enabled;
    protected boolean highlighted;
    protected String title;
    protected boolean selected;

    /**
     * No inflate factory is declared here, so instances come only from a subclass constructor.
     */
    protected OptionItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    androidx.cardview.widget.CardView cardView, android.widget.ImageView imageView, android.widget.ImageView secondImageView, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }

    /**
     * The four setters are abstract; how each value reaches the views is up to the subclass.
     */
    public abstract void setTitle(@Nullable String Title);

    public abstract void setSelected(boolean Selected);

    public abstract void setEnabled(boolean Enabled);

    public abstract void setHighlighted(boolean Highlighted);


    public boolean getEnabled() {
        return enabled;
    }
    public boolean getHighlighted() {
        return highlighted;
    }
    public String getTitle() {
        return title;
    }
    public boolean getSelected() {
        return selected;
    }
}
