/*
 * Concrete binding for a layout with a LinearLayout root and one ToggleButton, driving the
 * button's checked state from a boolean variable. setChecked, or setVariable with id 58, stores
 * the value, raises dirty bit 0 and requests a rebind. executeBindings later copies the value to
 * the button through CheckBindingAdapter. Dirty flags are read and cleared under the instance
 * lock, and the constructor calls invalidateAll so the first pass always writes the button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToggleButtonBinding2  extends ToggleBinding3  {

    /**
     * Both lookups passed to mapBindings are null, so no included layouts and no id-to-index table
     * take part in mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDE = null;
    @Nullable
    private static final SparseIntArray NO_INCLUDE2 = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: checked changed, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public ToggleButtonBinding2(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Asks for two slots: the private constructor reads index 0 as the root LinearLayout and
        // index 1 as the ToggleButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, NO_INCLUDE, NO_INCLUDE2));
    }

    private ToggleButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToggleButton) bindings[1]
            );
        // Tags are cleared once the views sit in the array; setRootTag then ties the root view to
        // this binding.
        this.toggleButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with bit 1, so hasPendingBindings is true and a pass is
        // pending before any setChecked call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass, and again after each
        // setChecked or invalidateAll until the next pass clears the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false. The cast unboxes the argument, so a null
        // variable throws NullPointerException and a non-Boolean throws ClassCastException.
        if (58 == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 alone passes the 0x3 mask in executeBindings(), so the toggle is written on
                // the first pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Taking the flags into a local and zeroing the field under the lock means a setChecked
        // that lands during this pass raises bit 0 again and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // checked is inherited from ToggleBinding3. setChecked writes it before taking the
            // lock, so reading it after the flags are taken sees at least the value that raised
            // them.
            boolean java_lang_Boolean_checked = checked;
        // Example: after a completed pass, setChecked(true) leaves the flags at 0x1. Since 0x1 &
        // 0x3 is non-zero, the adapter is called once and the flags stay 0 afterwards.
        if ((dirtyFlags & 0x3L) != 0) {

            // After invalidateAll this runs even if setChecked was never called, pushing whatever
            // checked currently holds.
            adapters.CheckBindingAdapter.setChecked(this.toggleButton, java_lang_Boolean_checked);
        }
    }

    /**
     * Sets the variable checked
     */
    @Override
    public void setChecked(boolean checked) {
        // The value is stored before bit 0 is raised under the lock. notifyPropertyChanged(58)
        // then informs property observers, and requestRebind schedules the pass that writes the
        // button.
        this.checked = checked;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
        super.requestRebind();
    }

}
