/*
 * Wraps a layout holding a single WebView, with no bound variables. The subclass passes the view
 * once to the protected constructor, and both inflate overloads end in the same inflateInternal
 * call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView mWebView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mWebView = webView;
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is named through the fully qualified resource class, since no R import is
        // present; the cast holds only while that layout's binding is this class or a subclass.
        return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, com.draledor.acuvue.consumer.R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
    }
}
