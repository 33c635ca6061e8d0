/*
 * Connects the annual eye-check bottom sheet's views to its three variables. The constructor maps
 * the root and six views found by id, passes the six views to the ToolbarBaseBinding constructor
 * and schedules a first rebind. Each setter stores its value in a field declared above this class,
 * sets its own dirty bit, announces the change and requests a rebind; setVariable routes numeric
 * ids to these setters. executeBindings clears every bit and, once a toolbar model is set, sends
 * taps on button and actionButton to its onClick. Dirty flags are only read or written under the
 * instance lock.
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
 * Binding for layout/annual_eye_check_fittings_related_bottom_sheet: the root in slot 0, 6 views
 * found by id. No binding expression of this layout is known, so the variables are only stored.
 */
public class AnnualEyeCheckFittingsRelatedBottomSheetBinding extends ToolbarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills, and the slot must match the
        // cast in the private constructor: R.id.button goes to slot 1 and is cast to ImageButton
        // there.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.valueText, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the enabled, layout resource and toolbar model variables as
     * changed; 0x8 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AnnualEyeCheckFittingsRelatedBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six views found by id in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AnnualEyeCheckFittingsRelatedBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable value is registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the current variables into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any pending bits with the full-rebind bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15, 200 and 201 are the enabled, layout resource and toolbar model variables; any
        // other id returns false, which tells the caller this layout has no such variable.
        if (15 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (200 == variableId) {
            setLayoutResource((int) variable);
        }
        else if (201 == variableId) {
            setToolbarModel((app.home.EyeCheckDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.flagBoolean = Enabled;
        synchronized (this) {
            // OR keeps bits already pending from the other setters.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(15) reports the change to anyone observing this binding;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLayoutResource(int LayoutResource) {
        this.lifecycleFlag = LayoutResource;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setToolbarModel(@Nullable app.home.EyeCheckDialog ToolbarModel) {
        this.toolbarModel = ToolbarModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being checked, so the listeners are attached again on
            // every rebind, whichever bit caused it.
            mDirtyFlags = 0;
        }
        // The close and the see-lenses/points buttons' taps go to the dialog.
        app.home.EyeCheckDialog toolbarModel = this.toolbarModel;
        // Until a toolbar model is set, this binding gives the buttons no listener.
        if (toolbarModel != null) {
            // Both buttons share one handler; the method reference passes the tapped View to
            // onClick.
            this.button.setOnClickListener(toolbarModel::onClick);
            this.actionButton.setOnClickListener(toolbarModel::onClick);
        }
    }
}
