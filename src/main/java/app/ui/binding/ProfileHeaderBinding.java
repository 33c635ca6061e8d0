/*
 * Binds a header layout that has no variables: it maps six views into the superclass's fields and
 * only clears its dirty flag when a pass runs. The constructor's invalidateAll sets the flag to
 * 0x1. executeBindings resets it to 0, so hasPendingBindings is true only between an invalidateAll
 * and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.draledor.acuvue.consumer.R;

public class ProfileHeaderBinding extends ImageCardBinding4  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363726, 1);
        VIEWS_WITH_IDS.put(2131362242, 2);
        VIEWS_WITH_IDS.put(R.id.bodyView, 3);
        VIEWS_WITH_IDS.put(2131363595, 4);
        VIEWS_WITH_IDS.put(2131363600, 5);
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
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



    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root ConstraintLayout, and slots 1 to 5 are the views listed in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
                , (ImageView) object[2]
                , (ConstraintLayout) object[0]
                , (TextView) object[3]
                , (TextView) object[4]
                , (TextView) object[5]
                , (Guideline) object[1]
        );
        // Only the root carries a binding tag to clear; the other five views are found by id.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
