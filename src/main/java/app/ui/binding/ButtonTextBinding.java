/*
 * Concrete binding that drives a title text view and an action button from one boolean variable.
 * setEnabled, or setVariable with id 69, stores the value, sets dirty bit 0 and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock, picks one of two string
 * resources for the title and a visibility for the button, and writes both to the views.
 * invalidateAll sends work down the same path by setting bit 1.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class ButtonTextBinding extends ToggleButtonBinding  {

    /**
     * Both tables are null, so all three binding slots are filled from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: enabled changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    /**
     * Maps the root into a three-slot array. The private constructor reads slot 0 as the root
     * layout, slot 1 as the title view and slot 2 as the action button.
     */
    @SuppressWarnings("UnsafeRawTypeArgs")
    public ButtonTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, includedViewIds));
    }
    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[1]
            ,(Button) bindings[2]
            );
        // The tags of the captured views are cleared once the views are held in fields.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set, so the first executeBindings writes both views even if setEnabled
        // is never called.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll then sets it to 2.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 69 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (69 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setEnabled that arrives during the
        // pass therefore sets a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean enabled = this.mEnabled;
        int actionButtonVisibility = 0;
        java.lang.String titleText = null;

        // Mask 0x3 covers both bit 0, a changed value, and bit 1, a full rebind, so either one
        // triggers the work.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // the button is hidden while enabled
            if (enabled) {
                // 8 is View.GONE. Otherwise the default 0, View.VISIBLE, is kept; for example,
                // enabled=false shows the button.
                actionButtonVisibility = 8;
            }
            Resources titleResources;
            int titleResId;
            if (enabled) {
                titleResources = titleView.getResources();
                titleResId = 2131953233;
            }
            else {
                titleResources = titleView.getResources();
                titleResId = 2131953232;
            }
            // The string is read through the title view's own Resources, so it follows that view's
            // configuration.
            titleText = titleResources.getString(titleResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Title and button visibility are written under the same mask in the same pass, so
            // they always reflect the same snapshot of enabled.
            TextBindingAdapter.setText(this.titleView, titleText);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
    }
    @Override
    public void setEnabled(boolean Enabled) {
        // notifyPropertyChanged(69) reports the same id that setVariable accepts, and
        // requestRebind schedules executeBindings.
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
}
