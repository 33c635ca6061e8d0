/*
 * Holds the five view references of a layout with a frame, a linear container, a title, a close
 * button and a web view. Subclasses map the views and pass them in once, and the fields do not
 * change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LayoutBindingBase extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frameLayout;

    public final LinearLayout linearLayout;

    public final TextView titleView;

    public final ImageButton closeButton;

    public final WebView webView;

    /**
     * The local field count is passed straight to ViewDataBinding, and each view is stored exactly
     * as given.
     */
    protected LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , LinearLayout linearLayout
        , TextView titleView
        , ImageButton closeButton
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.webView = webView;
    }
}
