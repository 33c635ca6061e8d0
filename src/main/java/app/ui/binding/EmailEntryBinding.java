/*
 * Declares the views and three bindable variables for the
 * fragment_after_fitting_questions_positive layout: back, close and submit buttons, a guideline,
 * an email input, a progress bar and an error text. Subclasses implement the setters for
 * submitting, formState and validationState, and the getters return those fields as stored. The
 * static inflate methods create the layout through inflateInternal and return it typed as this
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import ixrilio.AfterFitSurveyQuestionsFragment;
import ixrilio.IxriLioSurveyViewModel;

public abstract class EmailEntryBinding extends ViewDataBinding {

    @NonNull public final ImageButton backButton;
    @NonNull public final ImageButton closeButton;
    @NonNull public final Button submitButton;
    @NonNull public final Guideline guideline;
    @NonNull public final AppCompatEditText emailInput;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView errorText;
    /**
     * Flag read back by getSubmitting.
     */
    @Bindable protected boolean submitting;
    @Bindable protected AfterFitSurveyQuestionsFragment formState;
    @Bindable protected IxriLioSurveyViewModel validationState;

    /**
     * Arguments are positional and each is stored in the field of the same name; the two
     * ImageButtons share a type, so swapping backButton and closeButton would compile unnoticed.
     */
    protected EmailEntryBinding(Object bindingComponent, View view, int localFieldCount
            , ImageButton backButton
            , ImageButton closeButton
            , Button submitButton
            , Guideline guideline
            , AppCompatEditText emailInput
            , ProgressBar progressBar
            , TextView errorText
    ) {
        super(bindingComponent, view, localFieldCount);

        this.backButton = backButton;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.guideline = guideline;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.errorText = errorText;
    }

    public abstract void setSubmitting(boolean submit);


    public abstract void setFormState(@Nullable AfterFitSurveyQuestionsFragment formState);


    public abstract void setValidationState(@Nullable IxriLioSurveyViewModel validationState);


    @NonNull
    public static EmailEntryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EmailEntryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The result is returned as EmailEntryBinding, so the layout must be the one generated for
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_fitting_questions_positive
                , root, attachToRoot, component);
    }


    public boolean getSubmitting() {
        return submitting;
    }
    public AfterFitSurveyQuestionsFragment getFormState() {
        return formState;
    }
    public IxriLioSurveyViewModel getValidationState() {
        return validationState;
    }
}
