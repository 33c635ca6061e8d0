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
 * by id. Taps and the question text's changes go to formState.
 */
public class FragmentIxriLioQuestionsPositiveBinding extends EmailEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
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
    private long mDirtyFlags = -1L;

    public FragmentIxriLioQuestionsPositiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
        View.OnClickListener click = view -> {
            if (mFormState != null) mFormState.onClick(view);
        };
        backButton.setOnClickListener(click);
        closeButton.setOnClickListener(click);
        submitButton.setOnClickListener(click);
        EventBindings.textChanges(emailInput, (s, start, before, count) -> {
            if (mFormState != null) mFormState.onQuestionTextChanged(s, start, before, count);
        });
        setRootTag(root);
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
        this.mSubmitting = Submitting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
