/*
 * Concrete binding for a page with a close button and a web view. The constructor maps the root
 * and both views into three slots, passes slots 1 and 2 to the superclass and schedules a first
 * pass through invalidateAll. setContent stores the page, marks bit 0x1 and requests a rebind.
 * executeBindings clears the flags before wiring the button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_appointment_cms: the root in slot 0, 2 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class FragmentAppointmentCmsBinding extends WebViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    @NonNull
    private final View mboundView0;
    /**
     * 0x1 marks the content as changed and 0x2 marks a full invalidate. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentCmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAppointmentCmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the content id. Other ids return false, and an object that isn't a WebViewFragment
        // throws ClassCastException.
        if (40 == variableId) {
            setContent((app.store.WebViewFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable app.store.WebViewFragment Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so the listener step below runs on every
            // pass whatever was dirty. With null content, the button's listener is left as it was.
            mDirtyFlags = 0;
        }
        // The close button's taps go to the page.
        if (mContent != null) this.closeButton.setOnClickListener(mContent::onClick);
    }
}
