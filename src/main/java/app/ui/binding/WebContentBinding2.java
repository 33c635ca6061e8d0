/*
 * Holds final references to the views of a web content layout: a container, a button bar, a title,
 * a close button and a WebView. The protected constructor stores them after the base class records
 * the root view and the local field count. The class declares no variables and no setters, so a
 * subclass only exposes these views.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class for a layout file.
 */
public abstract class WebContentBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final WebView webView;

    protected WebContentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, LinearLayout buttonBar, TextView titleText, ImageButton closeButton, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.buttonBar = buttonBar;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.webView = webView;
    }
}
