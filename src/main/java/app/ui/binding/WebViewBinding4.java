/*
 * Binds a layout whose root view is itself the WebView, so mapBindings needs one slot and neither
 * included layouts nor an id map. The binding declares no variables and observes nothing.
 * setVariable refuses all ids, and executeBindings only resets the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding4 extends WebViewBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        // Both tables are null because no view besides the root has to be found.
        sViewsWithIds = null;
    }
    
    public WebViewBinding4(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, WebViewBinding4.sIncludes, WebViewBinding4.sViewsWithIds));
    }
    
    private WebViewBinding4(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The root in slot 0 is handed to the superclass as webView.
        super(dataBindingComponent, view, 0, (WebView)array[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the root.
        this.webView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks a pass as pending; executeBindings resets it without reading it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
