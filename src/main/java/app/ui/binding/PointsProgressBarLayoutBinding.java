/*
 * Supplies the views of the points progress layout. sViewsWithIds maps the bar and the three stars
 * to slots 1 to 4, mapBindings collects them from the root into a five-slot array, and the
 * constructor passes them to the superclass in that order. No variable exists, so setVariable
 * refuses every id and executeBindings only clears the single dirty bit set by invalidateAll.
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
 * Binding for layout/points_progress_bar_layout: the root in slot 0, 4 views found by id.
 */
public class PointsProgressBarLayoutBinding extends PointsProgressBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass argument order, bar first and then star1 to star3.
        // Reordering them would cast a star to ProgressBar and fail during construction.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.star1, 2);
        sViewsWithIds.put(R.id.star2, 3);
        sViewsWithIds.put(R.id.star3, 4);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public PointsProgressBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four ids, and it must change with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PointsProgressBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first executeBindings clears the 0x1 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
