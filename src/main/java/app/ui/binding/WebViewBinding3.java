/*
 * Defines the abstract binding for the fragment_html_policy layout, whose only view is a WebView.
 * There are no variables; callers inflate it and load content into webView themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public final WebView webView;

    protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static WebViewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static WebViewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Every call inflates the same policy layout. The three-argument overload passes a null
        // bindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_html_policy, root, attachToRoot, bindingComponent);
    }
}
