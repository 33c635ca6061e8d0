/*
 * Binds the lenses-quantity reminder step on InputFormBinding, with twelve id-tagged views in
 * slots 1 to 12 of a thirteen-slot array. Six setters, reachable through setVariable ids, store
 * values and set bits 0x1 to 0x20, while invalidateAll uses 0x40. Each executeBindings pass
 * rewrites clicks, next/save visibility and the title and subtitle texts, then, when validation is
 * set, copies its amount into inputField and installs a single TextWatcher that writes typed text
 * back. enableSteps ties the enabled state of next and save to whether an amount is present.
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
 * Binding for layout/fragment_reminder_lenses_quantity: the root in slot 0, 12 views found by id.
 * Close, next and save report to formState's onClick; next shows in the create flow, save when a
 * reminder exists. The amount field and validation's amountOfLenses follow each other.
 */
public class FragmentReminderLensesQuantityBinding extends InputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eraseButton, 1);
        sViewsWithIds.put(R.id.helpButton, 2);
        sViewsWithIds.put(R.id.negativeButton, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.deviceIcon, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.checkIcon, 7);
        sViewsWithIds.put(R.id.inputField, 8);
        sViewsWithIds.put(R.id.errorField, 9);
        sViewsWithIds.put(R.id.badge, 10);
        sViewsWithIds.put(R.id.positiveButton, 11);
        sViewsWithIds.put(R.id.message, 12);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 hint, 0x2 formState, 0x4 busy, 0x8 title, 0x10 validation, 0x20 text, 0x40 full
     * rebind; executeBindings reads none of them and redoes all its work on each pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentReminderLensesQuantityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentReminderLensesQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        if (24 == variableId) {
            setHint((String) variable);
        }
        else if (202 == variableId) {
            setFormState((app.reminder.LensInputFragment) variable);
        }
        else if (37 == variableId) {
            // Unboxing the Object to boolean throws NullPointerException for null and
            // ClassCastException for a non-Boolean value.
            setBusy((boolean) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else if (244 == variableId) {
            setValidation((app.reminder.ReminderViewModel) variable);
        }
        else if (29 == variableId) {
            // The text variable ends up in the subtitle view when executeBindings runs.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setFormState(@Nullable app.reminder.LensInputFragment FormState) {
        this.mFormState = FormState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setBusy(boolean Busy) {
        this.mBusy = Busy;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setValidation(@Nullable app.reminder.ReminderViewModel Validation) {
        this.mValidation = Validation;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are written, so a setter that runs during the pass marks a bit
        // and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final app.reminder.LensInputFragment formState = mFormState;
        // Bound to the formState present now; null removes the listeners from close, next and
        // save.
        View.OnClickListener listener = formState == null ? null : formState::onClick;
        View root = getRoot();
        // These three buttons are looked up by id from the root on every pass rather than held in
        // slots.
        root.findViewById(R.id.close).setOnClickListener(listener);
        root.findViewById(R.id.next_button).setOnClickListener(listener);
        root.findViewById(R.id.save).setOnClickListener(listener);
        final app.reminder.ReminderViewModel validation = mValidation;
        // A null validation counts as the create flow: next visible, save gone.
        boolean createFlow = validation == null || validation.isReminderMissing();
        root.findViewById(R.id.next_button).setVisibility(createFlow ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.save).setVisibility(createFlow ? View.GONE : View.VISIBLE);
        title.setText(mTitle);
        subtitle.setText(mText);
        if (validation != null) {
            String amount = validation.getAmountOfLenses().getValue();
            // Writing only when the texts differ keeps the user's text and cursor while typing;
            // e.g. model "30" and field "30" leave the field as it is.
            if (amount != null && !amount.equals(String.valueOf(inputField.getText()))) {
                inputField.setText(amount);
            }
            // TextUtils.isEmpty treats null and "" alike, so with no amount both steps are
            // disabled.
            enableSteps(!android.text.TextUtils.isEmpty(amount));
            // The watcher is added once per binding, guarded by this field; it reads mValidation
            // at each edit, so a later setValidation is followed without adding another.
            if (amountWatcher == null) {
                // The typed amount goes back into the view model, as a two-way binding would.
                amountWatcher = new android.text.TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(android.text.Editable s) {
                        app.reminder.ReminderViewModel model = mValidation;
                        // Text equal to the model's value is not written back, which ends the
                        // round trip when inputField.setText above triggers this callback.
                        if (model != null && !s.toString().equals(model.getAmountOfLenses().getValue())) {
                            // Typing "12" stores "12" in the model; an emptied field stores "",
                            // not null.
                            model.getAmountOfLenses().setValue(s.toString());
                        }
                        // Runs even after mValidation is set to null, so the buttons then follow
                        // the field's own length.
                        enableSteps(s.length() > 0);
                    }
                };
                inputField.addTextChangedListener(amountWatcher);
            }
        }
    }

    /**
     * Null until the first pass with a non-null validation; from then on the watcher stays
     * registered on inputField.
     */
    @Nullable
    private android.text.TextWatcher amountWatcher;

    /** Next and Save stay off while the count is empty, as validation's amount decides. */
    private void enableSteps(boolean enabled) {
        // Both buttons take the same state, and whichever caller ran last, a bind pass or the
        // watcher, decides it.
        getRoot().findViewById(R.id.next_button).setEnabled(enabled);
        getRoot().findViewById(R.id.save).setEnabled(enabled);
    }
}
