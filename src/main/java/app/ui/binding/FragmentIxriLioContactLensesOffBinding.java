/*
 * Binds the lenses-off layout to three variables: a PutOffLensesFragment that receives button
 * taps, a boolean flag that hides buttonFirst, and an IxriLioSurveyViewModel. The constructors map
 * the root plus seven views looked up by id into an eight-slot array, hand them to
 * DialogButtonsBinding4 and mark a full rebind. Setters record dirty bits 0x1, 0x2 and 0x4 under
 * the lock, announce the change and schedule a rebind; invalidateAll sets 0x8. executeBindings
 * routes the taps of three buttons through one reused DelegatingClickListener and sets
 * buttonFirst's visibility.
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
 * Binding for layout/fragment_after_fitting_contact_lenses_off: the root in slot 0, 7 views found
 * by id. Taps go to firstChoice; on the survey's first screen (flag) the back button is hidden.
 */
public class FragmentIxriLioContactLensesOffBinding extends DialogButtonsBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot order must match the casts in the private constructor; slot 7 is the
        // YesNoTwoButtons view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonFirst, 1);
        sViewsWithIds.put(R.id.buttonSecond, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.choiceButtons, 7);
    }

    @NonNull
    private final View mboundView0;
    // listeners
    private DelegatingClickListener mListener;
    private long mDirtyFlags = -1L;

    public FragmentIxriLioContactLensesOffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 and the seven views above in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentIxriLioContactLensesOffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets only 0x8, which both masks in executeBindings (0x9 and 0xa) match, so the first
        // pass sets listeners and visibility.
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
        // Ids 205, 23 and 206 are accepted and anything else returns false. Id 23 unboxes its
        // argument, so a null passed there throws NullPointerException.
        if (205 == variableId) {
            setFirstChoice((ixrilio.PutOffLensesFragment) variable);
        }
        else if (23 == variableId) {
            setFlag((boolean) variable);
        }
        else if (206 == variableId) {
            setSecondChoice((ixrilio.IxriLioSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstChoice(@Nullable ixrilio.PutOffLensesFragment FirstChoice) {
        this.mFirstChoice = FirstChoice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            // Example: setFlag(true) alone leaves 0x2; 0x2 & 0x9 is 0 so the listeners stay as
            // they are, while 0x2 & 0xa is 0x2 so buttonFirst turns INVISIBLE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setSecondChoice(@Nullable ixrilio.IxriLioSurveyViewModel SecondChoice) {
        this.mSecondChoice = SecondChoice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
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
            // The snapshot and the reset happen in one locked block, so bits a setter adds during
            // the pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ixrilio.PutOffLensesFragment firstChoice = mFirstChoice;
        boolean flag = mFlag;
        DelegatingClickListener listener = null;
        // The default matters: when flag is false, buttonFirst is made VISIBLE again, undoing an
        // earlier INVISIBLE.
        int backVisibility = View.VISIBLE;

        // 0x9 is firstChoice (0x1) or full rebind (0x8); a null firstChoice removes the listeners.
        if ((dirtyFlags & 0x9L) != 0 && firstChoice != null) {
            if (mListener == null) {
                mListener = new DelegatingClickListener();
            }
            // Retargeting the existing listener means buttons already holding it forward to the
            // new firstChoice at once; setListener returns null for a null target, so the result
            // can go straight to the views.
            listener = mListener.setListener(firstChoice);
        }
        // 0xa is flag (0x2) or full rebind (0x8). The first screen has nothing to go back to;
        // INVISIBLE keeps the back button's space in the layout.
        if ((dirtyFlags & 0xaL) != 0 && flag) {
            backVisibility = View.INVISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All three buttons share one listener; the target receives the tapped View as its
            // argument, the only thing that differs between them.
            this.buttonFirst.setOnClickListener(listener);
            this.buttonSecond.setOnClickListener(listener);
            this.button.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.buttonFirst.setVisibility(backVisibility);
        }
    }

    // Listener Stub Implementations
    public static class DelegatingClickListener implements View.OnClickListener {
        private ixrilio.PutOffLensesFragment value;
        @Override
        public void onClick(View arg0) {
            // Forwards the tap to whichever target was set last.
            this.value.onClick(arg0);
        }
        public DelegatingClickListener setListener(ixrilio.PutOffLensesFragment value) {
            this.value = value;
            // Returning null for a null target lets callers clear click handling with the same
            // call they use to set it.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): firstChoice
        flag 1 (0x2L): flag
        flag 2 (0x4L): secondChoice
        flag 3 (0x8L): null
    flag mapping end*/
}
