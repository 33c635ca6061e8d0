/*
 * Binding for the fragment_page layout, exposing a root layout, close button, progress bar, retry
 * button and WebView, plus two bindable flags, loading and showWeb. A concrete subclass implements
 * the setters, and the getters return the protected fields as stored. The static inflate methods
 * pass the layout id to the data binding base class and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.draledor.acuvue.consumer.R;

public abstract class WebViewBinding5 extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageButton closeButton;

    public final ProgressBar progressBar;

    public final Button retryButton;

    public final WebView webView;

    /**
     * Both flags start false until a subclass assigns them.
     */
    protected boolean loading;

    protected boolean showWeb;

    protected WebViewBinding5(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageButton closeButton, ProgressBar progressBar, Button retryButton, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.webView = webView;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setShowWeb(boolean showWeb);

    /**
     * Delegates with a null binding component.
     */
    public static WebViewBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Throws ClassCastException when the base class returns a binding of another type for this
     * layout.
     */
    public static WebViewBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WebViewBinding5)inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
    }

    public boolean getLoading() {
        return loading;
    }
    public boolean getShowWeb() {
        return showWeb;
    }
}
