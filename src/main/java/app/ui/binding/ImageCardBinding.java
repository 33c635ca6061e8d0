/*
 * Abstract binding for a card with a title TextView, an ImageView and a ConstraintLayout
 * container, plus one MyPointsFragment content variable that a subclass's setContent stores and
 * getContent returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rewards.MyPointsFragment;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final TextView title;

    public final ImageView image;

    public final ConstraintLayout container;

    /**
     * Starts as null; getContent returns it unchanged.
     */
    protected MyPointsFragment content;

    /**
     * Stores the three views once in final fields.
     */
    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, ImageView image, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.image = image;
        this.container = container;
    }

    public abstract void setContent(MyPointsFragment Content);

    public MyPointsFragment getContent() {
        return content;
    }
}
