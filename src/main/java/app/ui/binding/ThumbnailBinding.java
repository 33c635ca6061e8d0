/*
 * Base binding for a layout with a single ImageView. It declares a protected text field, and the
 * constructor passes the root and the observed-field count up and keeps the image view for
 * callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ThumbnailBinding extends androidx.databinding.ViewDataBinding {

    protected String mText;

    // views
    @NonNull
    public final ImageView image;

    protected ThumbnailBinding(Object _bindingComponent, View _root,
                                int _localFieldCount
                , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.image = image;
    }
}
