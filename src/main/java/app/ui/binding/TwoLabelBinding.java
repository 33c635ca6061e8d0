/*
 * Concrete binding for a layout whose root LinearLayout holds two AppCompatTextViews. It has no
 * variables, so binding is only bookkeeping of one dirty flag. The constructor maps views by id
 * into a three-slot array and hands slots 1 and 2 to the superclass. It then tags the root and
 * schedules one rebind, which only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoLabelBinding extends CompatTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to array slots for mapBindings. Slot 0 is always the root, which needs no
     * entry.
     */
    private static final SparseIntArray viewIdIndexMap;
    /**
     * Non-zero means a rebind is pending. The accesses shown all run inside synchronized (this),
     * since rebinds and queries can come from different threads.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        int i = 2131363820;
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131362973, 1);
        viewIdIndexMap.put(i, 2);
    }

    public TwoLabelBinding(DataBindingComponent bindingComponent, View view) {
        // 3 is the array size, counting the root plus two mapped views. Adding a view needs both a
        // new map entry and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdIndexMap));
    }

    private TwoLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts throw ClassCastException if a mapped id belongs to a view of another type.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 sets every bit as a start value; invalidateAll below immediately overwrites it with
        // 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only marks them clean.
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
        // There are no variables, so every id is rejected; false tells the caller nothing was set.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, so hasPendingBindings returns true until that runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }
}
