/*
 * Ties the visit-success layout's five views to a confirmation screen and sends taps on the action
 * button and the subtitle view to that screen's onClick. setViewModel stores the screen in a
 * superclass field, marks bit 0x1 under the lock and requests a rebind, while invalidateAll marks
 * 0x2. executeBindings takes and clears both bits in one locked step. It attaches the listeners
 * when either bit is set and a screen is present.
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
 * Binding for layout/fragment_control_visit_success: the root in slot 0, 5 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentControlVisitSuccessBinding extends ListRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteButton, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.iconView, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.subtitleView, 5);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 view model set, 0x2 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentControlVisitSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five ids of sViewsWithIds in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentControlVisitSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned.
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
        // A value of another type makes the cast throw ClassCastException; null is stored, and the
        // next pass then leaves the listeners as they were.
        if (40 == variableId) {
            setViewModel((app.appointment.ui.ConfirmationModalFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.appointment.ui.ConfirmationModalFragment ViewModel) {
        this.viewModel = ViewModel;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The confirm button's and the close text's taps go to the screen.
        app.appointment.ui.ConfirmationModalFragment viewModel = this.viewModel;
        // 0x3 covers both bits, so a pass skips only when the flags were already 0. A null screen
        // leaves earlier listeners on the views instead of clearing them.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.actionButton.setOnClickListener(viewModel::onClick);
            this.subtitleView.setOnClickListener(viewModel::onClick);
        }
    }
}
