/*
 * Declares the views of a three-field password form: three input layouts with their edit texts,
 * four labels and a submit button. It also declares two nullable bound variables, a form fragment
 * and a profile edit view model. A concrete subclass supplies the views and implements both
 * setters. The getters return the protected fields as they stand, null until the subclass stores
 * values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.profile.ChangePinFragment;
import app.profile.ProfileEditViewModel;

public abstract class TextInputFormBinding extends ViewDataBinding {
    /**
     * Both variables start as null and stay so until the subclass setter stores a value.
     */
    @Nullable
    protected ChangePinFragment mFormData;
    @NonNull
    public final NoChangingBackgroundTextInputLayout mFirstLayout;
    @NonNull
    public final NoChangingBackgroundTextInputLayout mSecondLayout;
    @NonNull
    public final NoChangingBackgroundTextInputLayout mThirdLayout;
    @NonNull
    public final TextInputEditText mFirstInput;
    @NonNull
    public final TextInputEditText mSecondInput;
    @NonNull
    public final TextInputEditText mThirdInput;
    @NonNull
    public final TextView mFirstLabel;
    @NonNull
    public final TextView mSecondLabel;
    @NonNull
    public final TextView mThirdLabel;
    @NonNull
    public final TextView mFourthLabel;
    @Nullable
    protected ProfileEditViewModel mFormState;
    @NonNull
    public final Button mSubmitButton;

    /**
     * Views are assigned by position, and the parameters come in groups of the same type: three
     * layouts, three inputs, four labels. A swap within a group compiles but pairs a field with
     * the wrong widget.
     */
    protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoChangingBackgroundTextInputLayout firstLayout, NoChangingBackgroundTextInputLayout secondLayout
        , NoChangingBackgroundTextInputLayout thirdLayout, TextInputEditText firstInput
        , TextInputEditText secondInput, TextInputEditText thirdInput, TextView firstLabel
        , TextView secondLabel, TextView thirdLabel, TextView fourthLabel, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstLayout = firstLayout;
        this.mSecondLayout = secondLayout;
        this.mThirdLayout = thirdLayout;
        this.mFirstInput = firstInput;
        this.mSecondInput = secondInput;
        this.mThirdInput = thirdInput;
        this.mFirstLabel = firstLabel;
        this.mSecondLabel = secondLabel;
        this.mThirdLabel = thirdLabel;
        this.mFourthLabel = fourthLabel;
        this.mSubmitButton = submitButton;
    }
    /**
     * Left to the subclass, which decides how each variable reaches the form views.
     */
    public abstract void setFormState(@Nullable ProfileEditViewModel FormState);
    public abstract void setFormData(@Nullable ChangePinFragment FormData);

    @NonNull
    public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the named layout's binding is this class or a subclass.
        return (TextInputFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }

    public ChangePinFragment getFormData() {
        return mFormData;
    }
    public ProfileEditViewModel getFormState() {
        return mFormState;
    }
}
