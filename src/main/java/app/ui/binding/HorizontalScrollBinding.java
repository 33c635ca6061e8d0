/*
 * Concrete binding, without variables, for a layout that holds a horizontal scroller and a chip
 * container. The constructor maps the root into three slots and hands the scroller and the
 * container to the superclass. invalidateAll only marks work as pending, and executeBindings just
 * clears that mark, so the views are never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public class HorizontalScrollBinding extends HorizontalChipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = new SparseIntArray();

    static {
        // These views are found by id rather than by binding tag. chipScroller lands in slot 1 and
        // chipContainer in slot 2, which matches the casts in the private constructor.
        includedViewIds.put(R.id.chipScroller, 1);
        includedViewIds.put(R.id.chipContainer, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: full rebind requested
    private long dirtyFlags = -1L;
    @SuppressWarnings("UnsafeRawTypeArgs")
    public HorizontalScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, includedViewIds));
    }
    private HorizontalScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass takes the container first and the
        // scroller second.
        super(bindingComponent, root, 0
            ,(LinearLayoutCompat) bindings[2]
            ,(HorizontalScrollView) bindings[1]
            );
        // Slot 0 is the root layout; it is kept in this class and its tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * There are no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag here. It makes hasPendingBindings true until executeBindings
        // runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
