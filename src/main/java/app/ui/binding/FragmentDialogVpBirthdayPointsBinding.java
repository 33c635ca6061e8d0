/*
 * Connects the birthday-points dialog layout to two variables: a message string and the dialog
 * object. The constructor maps the inflated tree into a 9-slot array and hands slots 1 to 8 to the
 * parent's view fields. It then calls invalidateAll so that a first bind is scheduled. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings clears
 * the bits and, when a dialog is set, sends the close and action buttons' clicks to it.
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
 * Binding for layout/fragment_dialog_vp_birthday_points: the root in slot 0, 8 views found by id.
 * No binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentDialogVpBirthdayPointsBinding extends AlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts the view with each listed id into the index given here. Slot 0 is the
        // root, so these fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.bodyText, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.footerText, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll. Bit 0x1 is the message, 0x2 the dialog and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogVpBirthdayPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDialogVpBirthdayPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. After setMessage and setState the flags are 0x3, and
            // this call turns them into 0x4.
            mDirtyFlags = 0x4L;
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
        // Id 14 is the message and id 25 the dialog. Any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setMessage((String) variable);
        }
        else if (25 == variableId) {
            setState((com.draledor.acuvue.consumer.ui.dialogs.PointsDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.draledor.acuvue.consumer.ui.dialogs.PointsDialog State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        // The close and get-points buttons' taps go to the dialog.
        com.draledor.acuvue.consumer.ui.dialogs.PointsDialog state = this.mState;
        // The bound method references capture the dialog current at this pass. With a null dialog,
        // listeners from an earlier pass stay in place, still bound to the earlier dialog.
        if (state != null) {
            this.closeButton.setOnClickListener(state::onClick);
            this.actionButton.setOnClickListener(state::onClick);
        }
    }
}
