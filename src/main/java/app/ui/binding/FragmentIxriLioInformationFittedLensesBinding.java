/*
 * Binds the fitted-lenses information layout to a CurrentInfoSurveyFragment (primary), an
 * IxriLioSurveyViewModel (secondary) and a boolean flag. With no id table, the views come from the
 * layout's binding tags into a six-slot array and are handed to CurrentInfoBinding. The typed
 * setters set bits 0x1, 0x2 and 0x4 and schedule a rebind, and invalidateAll sets 0x8.
 * executeBindings sends taps on the back, close and confirm buttons to primary through one reused
 * DelegatingClickListener, and makes the back button INVISIBLE when flag is true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixrilio.CurrentInfoSurveyFragment;
import ixrilio.IxriLioSurveyViewModel;

/**
 * Binding for layout/fragment_after_fitting_information_fitted_lenses: the root in slot 0 and the views in slots 1 to 5; taps go to primary,
 * and on the survey's first screen (flag) the back button is hidden.
 */
public class FragmentIxriLioInformationFittedLensesBinding extends CurrentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    // listeners
    private DelegatingClickListener mListener;
    private long mDirtyFlags = -1L;

    public FragmentIxriLioInformationFittedLensesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five tagged views in slots 1 to 5; the null tables
        // mean no view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentIxriLioInformationFittedLensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags that located each view are cleared once the views are mapped.
        backButton.setTag(null);
        closeButton.setTag(null);
        messageText.setTag(null);
        yesNoButtons.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        // Sets 0x8, which matches both 0x9 and 0xc, so the first pass binds listeners and
        // visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values reach this binding only through the typed setters
        // below.
        return false;
    }

    @Override
    public void setPrimary(@Nullable CurrentInfoSurveyFragment primary) {
        this.primary = primary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notification is sent here; the setter only records its bit and
        // requests a rebind.
        super.requestRebind();
    }

    @Override
    public void setSecondary(@Nullable IxriLioSurveyViewModel secondary) {
        this.secondary = secondary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setFlag(boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Example: setFlag(true) alone leaves 0x4; 0x4 & 0x9 is 0 so the listeners are untouched,
        // and 0x4 & 0xc is 0x4 so backButton becomes INVISIBLE.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset share one lock, so a bit set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrentInfoSurveyFragment primary = this.primary;
        boolean flag = this.flag;
        DelegatingClickListener listener = null;
        // VISIBLE is the default, so a false flag shows the back button again after an earlier
        // hide.
        int backVisibility = View.VISIBLE;

        // 0x9 is primary (0x1) or full rebind (0x8); a null primary removes the listeners.
        if ((dirtyFlags & 0x9L) != 0 && primary != null) {
            if (mListener == null) {
                mListener = new DelegatingClickListener();
            }
            // Retargeting the existing listener means buttons already holding it forward to the
            // new primary straight away.
            listener = mListener.setListener(primary);
        }
        // 0xc is flag (0x4) or full rebind (0x8). The first screen has nothing to go back to;
        // INVISIBLE keeps the back button's space in the layout.
        if ((dirtyFlags & 0xcL) != 0 && flag) {
            backVisibility = View.INVISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The three buttons share one listener; the target gets the tapped View as its
            // argument.
            this.backButton.setOnClickListener(listener);
            this.closeButton.setOnClickListener(listener);
            this.confirmButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.backButton.setVisibility(backVisibility);
        }
    }

    // Listener Stub Implementations
    public static class DelegatingClickListener implements View.OnClickListener {
        private CurrentInfoSurveyFragment value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
        public DelegatingClickListener setListener(CurrentInfoSurveyFragment value) {
            this.value = value;
            // Returns null for a null target, so one call can either retarget or clear.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): primary
        flag 1 (0x2L): secondary
        flag 2 (0x4L): flag
        flag 3 (0x8L): null
    flag mapping end*/
}
