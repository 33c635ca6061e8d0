/*
 * Data-binding class for the bonus-may-expire sheet. The public constructor maps the root and two
 * id-tagged views into a three-slot array, passes the button and icon to the superclass and
 * schedules a first pass. setDialog or setVariable stores the dialog and marks it dirty, while
 * executeBindings only clears the flags, so no view is updated from the dialog.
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
 * Binding for layout/bonus_may_expire_bottom_sheet: the root in slot 0, 2 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class BonusMayExpireBottomSheetBinding extends DialogBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so these
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bit 0x1 means the dialog changed and 0x2 a full invalidate; starting at -1L (all bits set)
     * keeps the binding dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BonusMayExpireBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BonusMayExpireBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        // Drops the tag the layout carried for binding lookup; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so afterwards only bit 0x2 is set.
            mDirtyFlags = 0x2L;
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
        // Id 40 is also the id setDialog reports through notifyPropertyChanged; any other id
        // returns false, and a value of another type throws ClassCastException.
        if (40 == variableId) {
            setDialog((com.draledor.acuvue.consumer.ui.dialogs.C2cBonusDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.draledor.acuvue.consumer.ui.dialogs.C2cBonusDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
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
