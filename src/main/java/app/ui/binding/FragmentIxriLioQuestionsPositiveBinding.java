/*
 * Connects the survey question screen's views to its variables. The constructor looks up the root
 * and seven id'd views and attaches a text watcher on emailInput that forwards to formState
 * whenever one is set. Each setter stores its variable, ORs one bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits in one locked step and touches only
 * the views whose inputs changed. Bit 0x8, set by invalidateAll, counts as every variable having
 * changed. Back, close and submit taps all go through one reused DelegatingClickListener to
 * formState.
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
 * Binding for layout/fragment_after_fitting_questions_positive: the root in slot 0, 7 views found
 * by id. Taps and the question text's changes go to formState; on the survey's first screen
 * (submitting) the back button is hidden.
 */
public class FragmentIxriLioQuestionsPositiveBinding extends EmailEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores that view, and the constructor reads
        // the same slots 1 to 7 when passing views to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.emailInput, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.errorText, 7);
    }

    @NonNull
    private final View mboundView0;
    @Nullable
    private boolean mSubmitting;
    @Nullable
    private ixrilio.AfterFitSurveyQuestionsFragment mFormState;
    @Nullable
    private ixrilio.IxriLioSurveyViewModel mValidationState;
    // listeners
    private DelegatingClickListener mListener;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces that with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentIxriLioQuestionsPositiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus seven views at 1 to 7, in the array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentIxriLioQuestionsPositiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The watcher reads mFormState on each change instead of capturing it, so it follows later
        // setFormState calls, and edits made while no formState is set are dropped.
        EventBindings.textChanges(emailInput, (s, start, before, count) -> {
            if (mFormState != null) mFormState.onQuestionTextChanged(s, start, before, count);
        });
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets listeners and back button
        // visibility from the starting values, a null formState and false submitting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: the one full-rebind bit covers all variables because both masks
            // in executeBindings, 0x9 and 0xa, include 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a single setter call makes this true until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 211 is submitting, 202 formState and 212 validationState; an unknown id stores nothing
        // and returns false. Passing null for 211 throws NullPointerException when the cast
        // unboxes it.
        if (211 == variableId) {
            setSubmitting((boolean) variable);
        }
        else if (202 == variableId) {
            setFormState((ixrilio.AfterFitSurveyQuestionsFragment) variable);
        }
        else if (212 == variableId) {
            setValidationState((ixrilio.IxriLioSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubmitting(boolean Submitting) {
        // The field is written before the synchronized block, so only the dirty bit is guarded by
        // the lock.
        this.mSubmitting = Submitting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id setVariable uses, then schedules executeBindings.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setFormState(@Nullable ixrilio.AfterFitSurveyQuestionsFragment FormState) {
        this.mFormState = FormState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setValidationState(@Nullable ixrilio.IxriLioSurveyViewModel ValidationState) {
        this.mValidationState = ValidationState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // bit the next pass will see, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass uses one value of each.
        ixrilio.AfterFitSurveyQuestionsFragment formState = mFormState;
        boolean submitting = mSubmitting;
        DelegatingClickListener listener = null;
        int backVisibility = View.VISIBLE;

        // 0xa is formState (0x2) or full rebind (0x8); a null formState removes the listeners.
        if ((dirtyFlags & 0xaL) != 0 && formState != null) {
            // One listener object is kept and retargeted, so repeated formState changes do not
            // allocate a new one.
            if (mListener == null) {
                mListener = new DelegatingClickListener();
            }
            listener = mListener.setListener(formState);
        }
        // 0x9 is submitting (0x1) or full rebind (0x8). The first screen has nothing to go back to;
        // INVISIBLE keeps the back button's space in the layout.
        if ((dirtyFlags & 0x9L) != 0 && submitting) {
            // Example: after setSubmitting(true), dirtyFlags is 0x1, and 0x1 & 0x9 is non-zero, so
            // the back button gets INVISIBLE. A later setSubmitting(false) gives VISIBLE.
            backVisibility = View.INVISIBLE;
        }
        // Runs even when formState is null, in which case listener stays null and the three
        // buttons lose their click handlers. Example: a lone setValidationState gives 0x4, which
        // matches neither mask, so no view changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.backButton.setOnClickListener(listener);
            this.closeButton.setOnClickListener(listener);
            this.submitButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.backButton.setVisibility(backVisibility);
        }
    }

    // Listener Stub Implementations
    public static class DelegatingClickListener implements View.OnClickListener {
        private ixrilio.AfterFitSurveyQuestionsFragment value;
        @Override
        public void onClick(View arg0) {
            // value is whatever setListener stored last, and the binding installs this listener
            // only after storing a non-null value.
            this.value.onClick(arg0);
        }
        public DelegatingClickListener setListener(ixrilio.AfterFitSurveyQuestionsFragment value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener
            // to clear the handler.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): submitting
        flag 1 (0x2L): formState
        flag 2 (0x4L): validationState
        flag 3 (0x8L): null
    flag mapping end*/
}
