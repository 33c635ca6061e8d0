/*
 * Holds a title text, an action button and a subtitle text for a list row, set once through the
 * protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final ImageButton mActionButton;
    @NonNull
    public final TextView mSubtitleText;

    /**
     * The two TextViews share a type, so passing them in swapped order compiles but crosses the
     * title and subtitle fields.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageButton actionButton, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleText = titleText;
        this.mActionButton = actionButton;
        this.mSubtitleText = subtitleText;
    }
}
