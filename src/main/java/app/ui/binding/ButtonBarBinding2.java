/*
 * Binds a dialog button bar to one model variable, a Tour3dReminderDialog, whose onClick receives
 * clicks from the positive, negative and close buttons. setModel stores the model, sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock. When either bit is set (mask 3), it attaches the three listeners through one
 * reused ButtonClickHandler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tour.Tour3dReminderDialog;

public class ButtonBarBinding2 extends ButtonBarBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Places views found by id into slots 4 to 7; the array size 8 passed to mapBindings must stay
     * above the highest slot.
     */
    private static final SparseIntArray viewIdMap;
    private ButtonClickHandler clickHandler;
    /**
     * Bit 1 is the model and bit 2 a full invalidation.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362654, 4);
        viewIdMap.put(2131363627, 5);
        viewIdMap.put(2131362359, 6);
        viewIdMap.put(2131362616, 7);
    }

    public ButtonBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (TextView) bindings[6], (Guideline) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (Button) bindings[2], (Button) bindings[3], (TextView) bindings[5]);
        // All bits set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;
        this.positiveButton.setTag(null);
        this.titleText.setTag(null);
        this.negativeButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false, and a value of another type throws
        // ClassCastException.
        if (40 == variableId) {
            setModel((Tour3dReminderDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which mask 3 in executeBindings picks up.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ButtonClickHandler handler = null;
        synchronized (this) {
            // Clearing under the lock lets a setModel during this pass set a fresh bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Tour3dReminderDialog model = this.mModel;
        // With a null model, handler stays null and the three buttons lose their click listeners
        // below.
        if (!((dirtyFlags & 3) == 0 || model == null)) {
            ButtonClickHandler paramEventHandler = this.clickHandler;
            if (paramEventHandler == null) {
                paramEventHandler = new ButtonClickHandler();
                this.clickHandler = paramEventHandler;
            }
            handler = paramEventHandler.bind(model);
        }
        if ((dirtyFlags & 3) != 0) {
            this.positiveButton.setOnClickListener(handler);
            this.negativeButton.setOnClickListener(handler);
            this.closeButton.setOnClickListener(handler);
        }
    }

    @Override
    public void setModel(Tour3dReminderDialog Model) {
        this.mModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * One instance is reused per binding; bind returns null for a null model, so no view gets a
     * listener whose target is null.
     */
    public static class ButtonClickHandler implements View.OnClickListener {
        private Tour3dReminderDialog listener;

        public ButtonClickHandler bind(Tour3dReminderDialog value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
