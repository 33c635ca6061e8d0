/*
 * Binds a reminder layout that has no variables: setVariable always returns false and
 * executeBindings only clears the dirty flags. The constructor maps sixteen view slots by id and
 * passes fifteen of them to ReminderItemBinding in that class's parameter order. It keeps slot 0
 * as the root ConstraintLayout and starts with a full invalidate, so one empty bind pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

/**
 * Binding class for a layout file.
 */
public class ProfileBinding4 extends ReminderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Fifteen view ids fill slots 1 to 15. Slot 0, the root, is found by its layout tag
        // instead, and the constructor clears that tag.
        viewIdIndex.put(2131363823, 1);
        viewIdIndex.put(R.id.row1, 2);
        viewIdIndex.put(2131362669, 3);
        viewIdIndex.put(2131361955, 4);
        viewIdIndex.put(2131363627, 5);
        viewIdIndex.put(2131362287, 6);
        viewIdIndex.put(2131362835, 7);
        viewIdIndex.put(R.id.row2, 8);
        viewIdIndex.put(R.id.arrow, 9);
        viewIdIndex.put(2131362964, 10);
        viewIdIndex.put(R.id.timeText, 11);
        viewIdIndex.put(2131362966, 12);
        viewIdIndex.put(2131362370, 13);
        viewIdIndex.put(2131362369, 14);
        viewIdIndex.put(2131362371, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ProfileBinding4(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indices 0 to 15; a view absent from the inflated layout leaves a
        // null slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdIndex));
    }

    private ProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are not in ascending order because they follow the superclass parameter
        // list. For example, slot 4 goes first as an ImageView and slot 1 goes last, so both sides
        // must change together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4], (TextView) bindings[6], (ImageView) bindings[14], (ConstraintLayout) bindings[13], (TextView) bindings[15], (ImageView) bindings[3], (TextView) bindings[7], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[8], (TextView) bindings[10], (ImageView) bindings[9], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[5], (ImageView) bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is reported as not belonging to this
        // binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag here, marking the pending first pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is enough for hasPendingBindings to return
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }

}
