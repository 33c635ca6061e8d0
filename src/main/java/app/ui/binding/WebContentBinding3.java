/*
 * Concrete binding with no variables for a layout whose root FrameLayout contains a content frame,
 * a button bar, a text, an image button and a WebView. The constructor maps views into a six-slot
 * array, passes slots 1 to 5 to the superclass, tags the root and requests one rebind. A single
 * dirty flag is the only state, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public class WebContentBinding3 extends LayoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are array slots 1 to 5. Slot 0 is always the root and needs no
     * entry.
     */
    private static final SparseIntArray viewIdIndexMap;
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    static {
        int i = R.id.webView;
        int i2 = R.id.buttonBar;
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.content, 1);
        viewIdIndexMap.put(i2, 2);
        viewIdIndexMap.put(2131362188, 3);
        viewIdIndexMap.put(2131362123, 4);
        viewIdIndexMap.put(i, 5);
    }

    public WebContentBinding3(DataBindingComponent bindingComponent, View view) {
        // 6 is the array size: the root plus five mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIdIndexMap));
    }

    private WebContentBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 3, 5: the TextView is slot 4 and the ImageButton
        // is slot 3. Any slot renumbering must change both the static map and these indices
        // together. A mismatch throws ClassCastException here.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (ImageButton) bindings[3], (WebView) bindings[5]);
        // -1 is a start value that invalidateAll replaces with 1 a few lines later.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag left on the root from inflation, so setRootTag can store this binding on
        // the view instead.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing bindings only marks them clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a pass that runs executeBindings, clearing the flag set just above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }
}
