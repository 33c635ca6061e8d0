/*
 * Ties the biometric info dialog's five views to a dialog view model. Taps are routed through a
 * handler registered once in the constructor, not in executeBindings. setViewModel stores the
 * dialog, marks bit 0x1 under the lock and requests a rebind. executeBindings only clears the
 * bits, because the handler reads the current view model at each tap.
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
 * Binding for layout/fragment_dialog_biometric_info: the root in slot 0, 5 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentDialogBiometricInfoBinding extends ConstraintButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 view model set, 0x2 full invalidation; only hasPendingBindings reads them.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogBiometricInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDialogBiometricInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The lambda looks up mViewModel when a tap arrives, so a later setViewModel takes effect
        // without a rebind, and taps before any view model is set are ignored.
        EventBindings.clicks(root, v -> { if (mViewModel != null) mViewModel.onClick(v); });
        setRootTag(root);
        // Runs last, after the views and the tap handler are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (40 == variableId) {
            // A value of another type makes the cast throw ClassCastException; null clears the
            // view model, after which taps do nothing.
            setViewModel((app.biometry.BiometryInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.biometry.BiometryInfoDialog ViewModel) {
        this.mViewModel = ViewModel;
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
        // Clearing the bits is the whole pass, and it turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
