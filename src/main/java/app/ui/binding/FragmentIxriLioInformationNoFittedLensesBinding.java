/*
 * Binds the no-fitted-lenses information layout to a NewcomerInfoSurveyFragment (primaryItem), an
 * IxriLioSurveyViewModel (secondaryItem) and a boolean confirmVisible. The constructors map the
 * root and seven views found by id into an eight-slot array, pass them to ButtonsDialogBinding2
 * and mark a full rebind. Setters record bits 0x1, 0x2 and 0x4 under the lock, announce the change
 * under ids 207 to 209 and schedule a rebind; invalidateAll sets 0x8. executeBindings routes taps
 * on the close, back and submit buttons to primaryItem through one reused DelegatingClickListener.
 * It makes mBackButton INVISIBLE while confirmVisible is true.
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
 * Binding for layout/fragment_after_fitting_information_no_fitted_lenses: the root in slot 0, 7
 * views found by id. Taps go to primaryItem; on the survey's first screen (confirmVisible) the back
 * button is hidden.
 */
public class FragmentIxriLioInformationNoFittedLensesBinding extends ButtonsDialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the cast order in the private constructor: slot 2 is
        // mBackButton, whose visibility executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCloseButton, 1);
        sViewsWithIds.put(R.id.mBackButton, 2);
        sViewsWithIds.put(R.id.mSubmitButton, 3);
        sViewsWithIds.put(R.id.mStatusIcon, 4);
        sViewsWithIds.put(R.id.mProgressBar, 5);
        sViewsWithIds.put(R.id.mMessageText, 6);
        sViewsWithIds.put(R.id.mChoiceButtons, 7);
    }

    @NonNull
    private final View mboundView0;
    // listeners
    private DelegatingClickListener mListener;
    private long mDirtyFlags = -1L;

    public FragmentIxriLioInformationNoFittedLensesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 and the seven views above in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentIxriLioInformationNoFittedLensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x8 matches both 0x9 and 0xc, so the first pass sets listeners and visibility.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 207 to 209 are accepted and others return false. Id 209 unboxes its argument, so a
        // null there throws NullPointerException.
        if (207 == variableId) {
            setPrimaryItem((ixrilio.NewcomerInfoSurveyFragment) variable);
        }
        else if (208 == variableId) {
            setSecondaryItem((ixrilio.IxriLioSurveyViewModel) variable);
        }
        else if (209 == variableId) {
            setConfirmVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryItem(@Nullable ixrilio.NewcomerInfoSurveyFragment PrimaryItem) {
        this.mPrimaryItem = PrimaryItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that variable 207 changed.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(@Nullable ixrilio.IxriLioSurveyViewModel SecondaryItem) {
        this.mSecondaryItem = SecondaryItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setConfirmVisible(boolean ConfirmVisible) {
        this.mConfirmVisible = ConfirmVisible;
        synchronized (this) {
            // Example: setConfirmVisible(true) alone leaves 0x4; 0x4 & 0x9 is 0 so the listeners
            // stay, and 0x4 & 0xc is 0x4 so mBackButton becomes INVISIBLE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(209);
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
            // Reading and clearing in one locked block keeps any bit set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ixrilio.NewcomerInfoSurveyFragment primaryItem = mPrimaryItem;
        boolean confirmVisible = mConfirmVisible;
        DelegatingClickListener listener = null;
        // With VISIBLE as the default, a false confirmVisible shows the back button again after an
        // earlier hide.
        int backVisibility = View.VISIBLE;

        // 0x9 is primaryItem (0x1) or full rebind (0x8); a null primaryItem removes the listeners.
        if ((dirtyFlags & 0x9L) != 0 && primaryItem != null) {
            if (mListener == null) {
                mListener = new DelegatingClickListener();
            }
            // Example: setPrimaryItem(null) gives 0x1; the null check skips this block, listener
            // stays null, and the three buttons lose their click handling below.
            listener = mListener.setListener(primaryItem);
        }
        // 0xc is confirmVisible (0x4) or full rebind (0x8). The first screen has nothing to go back to;
        // INVISIBLE keeps the back button's space in the layout.
        if ((dirtyFlags & 0xcL) != 0 && confirmVisible) {
            backVisibility = View.INVISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // One listener serves all three buttons; the target gets the tapped View as its
            // argument.
            this.mCloseButton.setOnClickListener(listener);
            this.mBackButton.setOnClickListener(listener);
            this.mSubmitButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBackButton.setVisibility(backVisibility);
        }
    }

    // Listener Stub Implementations
    public static class DelegatingClickListener implements View.OnClickListener {
        private ixrilio.NewcomerInfoSurveyFragment value;
        @Override
        public void onClick(View arg0) {
            // Forwards to the most recently set target.
            this.value.onClick(arg0);
        }
        public DelegatingClickListener setListener(ixrilio.NewcomerInfoSurveyFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller clear handlers with the same call
            // it uses to set them.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): primaryItem
        flag 1 (0x2L): secondaryItem
        flag 2 (0x4L): confirmVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
