/*
 * Declares the binding type for a layout with a close button and a WebView, plus one variable, a
 * WebViewFragment stored in mContent. A subclass implements setContent; getContent returns the
 * stored value. Two static inflate methods build the layout and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.store.WebViewFragment;
import com.draledor.acuvue.consumer.R;

public abstract class WebViewBinding2 extends androidx.databinding.ViewDataBinding {

    protected WebViewFragment mContent;

    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final WebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root,
                            int _localFieldCount
            , ImageButton closeButton
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.closeButton = closeButton;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent only when attachToRoot is true. The cast assumes the
        // layout's binding is a WebViewBinding2.
        return (WebViewBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_cms, root, attachToRoot, component);
    }

    /**
     * Implementations are expected to store the value in mContent, which is the field getContent
     * returns.
     */
    public abstract void setContent(@Nullable WebViewFragment Content);

    public WebViewFragment getContent() {
        return mContent;
    }
}
