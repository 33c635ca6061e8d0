/*
 * Finds the child profile form's views with findViewById on the inflated root. Through setHandler,
 * it routes clicks, the terms check box and text changes in four fields to an
 * AddChildProfileFragment. setState stores a ChildProfileViewModel that the first and last name
 * watchers read at each change, so setState may be called before or after setHandler. Each
 * setHandler call replaces its earlier watchers rather than adding more, and a null handler
 * removes the click and check listeners.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputLayout;
import com.draledor.acuvue.consumer.R;

import childprofile.AddChildProfileFragment;
import childprofile.ChildProfileViewModel;

/**
 * Binding for layout/add_child_profile_form: the name, birth date and lens experience fields, the
 * terms box, the create button and its progress. The handler gets the taps, the terms box and the
 * text changes: first name and last name are validated, birth date and experience are stored. The
 * typed first and last names go into the state's codeError and nameError, where the screen reads
 * them.
 */
public class AddChildProfileBinding extends DirectBinding {

    /**
     * Every id must exist in add_child_profile_form, because setHandler calls setOnClickListener
     * on each found view without a null check.
     */
    private static final int[] CLICKABLE = {R.id.cancel_button, R.id.create_profile_button, R.id.birth_date_input,
            R.id.birth_date_layout, R.id.cl_experience_input, R.id.cl_experience_layout, R.id.btnAboutChildProfile,
            R.id.tv_terms_program_rules};

    public final TextInputLayout firstNameLayout;
    public final EditText firstNameInput;
    public final TextInputLayout lastNameLayout;
    public final EditText lastNameInput;
    public final EditText birthDateInput;
    public final ImageButton birthDateClearButton;
    public final EditText clExperienceInput;
    public final CheckBox termsCheckBox;
    public final Button createProfileButton;
    public final ProgressBar progressBar;

    private AddChildProfileFragment handler;
    private ChildProfileViewModel state;
    /**
     * Kept so that the next setHandler call can remove the watcher it added; these stay null until
     * the first call.
     */
    private TextWatcher firstNameWatcher;
    private TextWatcher lastNameWatcher;
    private TextWatcher birthDateWatcher;
    private TextWatcher clExperienceWatcher;

    private AddChildProfileBinding(View root) {
        super(root);
        firstNameLayout = root.findViewById(R.id.first_name_layout);
        firstNameInput = root.findViewById(R.id.first_name_input);
        lastNameLayout = root.findViewById(R.id.last_name_layout);
        lastNameInput = root.findViewById(R.id.last_name_input);
        birthDateInput = root.findViewById(R.id.birth_date_input);
        birthDateClearButton = root.findViewById(R.id.birth_date_clear_button);
        clExperienceInput = root.findViewById(R.id.cl_experience_input);
        termsCheckBox = root.findViewById(R.id.terms_check_box);
        createProfileButton = root.findViewById(R.id.create_profile_button);
        progressBar = root.findViewById(R.id.progress_bar);
        // Setting the text fires the birth date watcher, so clearing the field reaches the handler
        // just as typing does.
        birthDateClearButton.setOnClickListener(v -> birthDateInput.setText(null));
    }

    public static AddChildProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AddChildProfileBinding(inflateRoot(inflater, R.layout.add_child_profile_form, parent, attachToParent));
    }

    public AddChildProfileFragment getHandler() {
        return handler;
    }

    public void setHandler(AddChildProfileFragment handler) {
        this.handler = handler;
        for (int id : CLICKABLE) {
            // All listed views share the handler's onClick, which must tell them apart by view id.
            getRoot().findViewById(id).setOnClickListener(handler == null ? null : handler::onClick);
        }
        termsCheckBox.setOnCheckedChangeListener(handler == null ? null : handler::onCheckedChanged);
        firstNameInput.removeTextChangedListener(firstNameWatcher);
        lastNameInput.removeTextChangedListener(lastNameWatcher);
        birthDateInput.removeTextChangedListener(birthDateWatcher);
        clExperienceInput.removeTextChangedListener(clExperienceWatcher);
        // The watchers capture the handler passed to this call, while state is read from the field
        // at each change, so a later setState is picked up.
        firstNameInput.addTextChangedListener(firstNameWatcher = new Changed() {
            @Override
            void changed(CharSequence s, int start, int before, int count) {
                // The whole current text is stored, not the inserted part; typing "a" after "Ann"
                // stores "Anna".
                if (state != null) state.getCodeError().setValue(s.toString());
                if (handler != null) handler.validateBirthday(s, start, before, count);
            }
        });
        lastNameInput.addTextChangedListener(lastNameWatcher = new Changed() {
            @Override
            void changed(CharSequence s, int start, int before, int count) {
                if (state != null) state.getNameError().setValue(s.toString());
                if (handler != null) handler.validateEmail(s, start, before, count);
            }
        });
        birthDateInput.addTextChangedListener(birthDateWatcher = new Changed() {
            @Override
            void changed(CharSequence s, int start, int before, int count) {
                // Birth date edits go only to the handler; nothing is written to the state.
                if (handler != null) handler.onFirstNameChanged(s, start, before, count);
            }
        });
        clExperienceInput.addTextChangedListener(clExperienceWatcher = new Changed() {
            @Override
            void changed(CharSequence s, int start, int before, int count) {
                if (handler != null) handler.onLastNameChanged(s, start, before, count);
            }
        });
    }

    public ChildProfileViewModel getState() {
        return state;
    }

    public void setState(ChildProfileViewModel state) {
        this.state = state;
    }

    /**
     * Adapts TextWatcher to a single callback: only onTextChanged forwards, and the before and
     * after hooks do nothing. Typing one letter at the end of "Ann" passes start 3, before 0 and
     * count 1.
     */
    private abstract static class Changed implements TextWatcher {
        abstract void changed(CharSequence s, int start, int before, int count);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changed(s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
