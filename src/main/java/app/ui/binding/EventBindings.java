package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The event bindings of the login, registration and recovery layouts: taps on the views that
 * have an id, text changes and check changes, each handed to the screen bound to the layout.
 */
final class EventBindings {

    interface TextChange {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    private EventBindings() {
    }

    /** Buttons, image buttons and text links with an id in the tree send their taps to listener. */
    static void clicks(View view, View.OnClickListener listener) {
        if (view.getId() != View.NO_ID && !(view instanceof EditText)
                && (view instanceof Button || view instanceof ImageButton || view instanceof TextView)) {
            view.setOnClickListener(listener);
        }
        // A text field's frame keeps its inside (its hint and placeholder texts) to itself.
        if (view instanceof ViewGroup && !(view instanceof TextInputLayout)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // A custom view's own layout binding (the PIN keyboard's keys) keeps its listeners.
                if (androidx.databinding.DataBindingUtil.getBinding(group.getChildAt(i)) == null) {
                    clicks(group.getChildAt(i), listener);
                }
            }
        }
    }

    static void textChanges(TextView view, TextChange change) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                change.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Check boxes and switches in the tree report their changes to listener. */
    static void checkedChanges(View view, CompoundButton.OnCheckedChangeListener listener) {
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(listener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                checkedChanges(group.getChildAt(i), listener);
            }
        }
    }
}
