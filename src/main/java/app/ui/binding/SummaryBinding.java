/*
 * Binds a layout of three frames and two text views that has no variables. It maps six views and
 * keeps the root LinearLayout in its own field. The constructor's invalidateAll sets the dirty
 * flag to 0x1, and executeBindings only clears it. hasPendingBindings is therefore true only
 * between an invalidateAll and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draledor.acuvue.consumer.R;

public class SummaryBinding extends TripleFrameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.frameThree, 1);
        VIEWS_WITH_IDS.put(2131363464, 2);
        VIEWS_WITH_IDS.put(R.id.frameTwo, 3);
        VIEWS_WITH_IDS.put(R.id.frameOne, 4);
        VIEWS_WITH_IDS.put(2131362468, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            // No view depends on a variable, so clearing the flag is the whole pass.
            return;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }


    public SummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root LinearLayout, and slots 1 to 5 are the id-mapped frames
        // and text views passed to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private SummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
                , (TextView) object[5]
                , (TextView) object[2]
                , (FrameLayout) object[4]
                , (FrameLayout) object[3]
                , (FrameLayout) object[1]
        );
        this.mboundView0 = (LinearLayout) object[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
