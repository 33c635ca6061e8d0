/*
 * Keeps the birthday date field and the view model's birth date LiveData in step, and routes taps
 * and edits to the screen. The constructor wires the listeners once, and they read validator and
 * formState at event time, so each setter only stores its object and a dirty bit. A text change
 * goes from the TextWatcher into the birth date. A birth date change comes back through
 * onFieldChange as bit 0x1, and executeBindings writes it only when the field's text differs,
 * which ends the round trip. Bits 0x1, 0x2 and 0x4 mark the validator, the formState and a full
 * rebind.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valdaria.BirthdayCardFragment;
import app.valdaria.ValdaRiaViewModel;

/**
 * Binding for layout/fragment_vision_profile_survey_birthday: the root in slot 0 and the form's
 * views in slots 1 to 10. The date field's text goes both ways with the view model's birth date;
 * its edits reach the screen's onTextChanged, and the back, close, save and date taps its onClick.
 */
public class FragmentValdaRiaSurveyBirthdayBinding extends TextInputFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentValdaRiaSurveyBirthdayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentValdaRiaSurveyBirthdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, registration slot 0, which is used for the birth
        // date.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to place slots 1 to 10; each of these slots must hold a
        // view, since setTag is called on every one.
        for (int slot = 1; slot <= 10; slot++) {
            ((View) bindings[slot]).setTag(null);
        }
        View.OnClickListener click = view -> {
            if (formState != null) formState.onClick(view);
        };
        backButton.setOnClickListener(click);
        clearButton.setOnClickListener(click);
        saveButton.setOnClickListener(click);
        inputLayout.setOnClickListener(click);
        // getEditText returns null when the layout holds no EditText; in that case only the
        // layout's own tap is handled and no text is watched.
        EditText dateInput = inputLayout.getEditText();
        if (dateInput != null) {
            // The date is picked, not typed: a tap on the field counts as a tap on its layout.
            dateInput.setOnClickListener(view -> click.onClick(inputLayout));
            dateInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writing the text into the birth date notifies the observer and sets bit 0x1,
                    // and the next executeBindings then finds the same text and skips setText.
                    if (validator != null) validator.getBirthDate().setValue(s.toString());
                    if (formState != null) formState.onTextChanged(s, start, before, count);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Matches by type and ignores variableId; a null variable passes neither check and returns
        // false, so clearing a value needs the setters.
        if (variable instanceof ValdaRiaViewModel) {
            setValidator((ValdaRiaViewModel) variable);
            return true;
        }
        if (variable instanceof BirthdayCardFragment) {
            setFormState((BirthdayCardFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setValidator(@Nullable ValdaRiaViewModel validator) {
        this.validator = validator;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFormState(@Nullable BirthdayCardFragment formState) {
        this.formState = formState;
        synchronized (this) {
            // Bit 0x2 is outside the 0x5 mask, so a new formState causes no view write; taps and
            // edits reach it through the listeners.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's birth date: a new value is written to the field.
        if (localFieldId == 0) {
            // LiveData changes reach here only once a lifecycle owner is set on the binding, and
            // bit 0x1 makes the next pass copy the new value.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** The view model's birth date is shown in the field when the field does not already hold it. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValdaRiaViewModel validator = this.validator;
        EditText dateInput = inputLayout.getEditText();
        if ((dirtyFlags & 0x5L) != 0) {
            // Registering null when validator is null drops the observer of the previous birth
            // date.
            updateLiveDataRegistration(0, validator != null ? validator.getBirthDate() : null);
        }
        // For example, after only setFormState the flags are 0x2, and 0x2 & 0x5 is 0, so nothing
        // is written; after invalidateAll they are 0x4, which passes the test.
        if ((dirtyFlags & 0x5L) != 0 && validator != null && dateInput != null) {
            String date = validator.getBirthDate().getValue();
            // A null date leaves the field as it is, and equal text is not set again, because
            // setting it would fire the TextWatcher once more.
            if (date != null && !date.contentEquals(dateInput.getText())) {
                dateInput.setText(date);
            }
        }
    }
}
