/*
 * Binds a form layout to five values: a click handler, an enabled flag, a hint string, an error
 * string and a state object whose five LiveData strings fill five text views. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind, and onFieldChange sets one of the
 * low bits 0x1 to 0x10 when an observed LiveData changes. executeBindings later takes and clears
 * the bits under the lock and refreshes only the views whose mask overlaps them, re-registering
 * the LiveData observers as it reads them. Bit 0x400, set by invalidateAll, is part of every mask
 * and so forces a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import adapters.TextBindingAdapter;
import app.reminder.ReminderEditFragment;
import app.reminder.ReminderViewModel;

public class FormInputBinding2 extends FormInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array built by mapBindings: slots 14 to 26 are views
        // reached only by their id, while slot 0 and slots 1 to 13 are the root and the bound
        // views found through the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(2131362307, 15);
        sViewsWithIds.put(2131362897, 16);
        sViewsWithIds.put(2131362763, 17);
        sViewsWithIds.put(R.id.codeLayout, 18);
        sViewsWithIds.put(R.id.emailLabel, 19);
        sViewsWithIds.put(2131363792, 20);
        sViewsWithIds.put(R.id.emailError, 21);
        sViewsWithIds.put(2131363247, 22);
        sViewsWithIds.put(R.id.nameLabel, 23);
        sViewsWithIds.put(2131363306, 24);
        sViewsWithIds.put(R.id.passwordLabel, 25);
        sViewsWithIds.put(2131363310, 26);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on first use and reused across rebinds; each rebind re-points it at the current
     * emailState.
     */
    @Nullable
    private FormClickListener clickListener;

    /**
     * Collects the layout's 27 views into one array and hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public FormInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FormInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable slots this binding tracks; they are the
        // LiveData slots 0 to 4 registered in executeBindings.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (ImageView) bindings[15]
                , (TextView) bindings[1]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[4]
                , (NoChangingBackgroundTextInputLayout) bindings[18]
                , (TextView) bindings[17]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[14]
                , (ImageButton) bindings[8]
                , (TextInputEditText) bindings[7]
                , (NoChangingBackgroundTextInputLayout) bindings[22]
                , (TextView) bindings[21]
                , (TextInputEditText) bindings[9]
                , (TextView) bindings[10]
                , (NoChangingBackgroundTextInputLayout) bindings[24]
                , (TextView) bindings[23]
                , (TextInputEditText) bindings[11]
                , (TextView) bindings[12]
                , (NoChangingBackgroundTextInputLayout) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[13]
                , (TextInputEditText) bindings[5]
                , (TextView) bindings[6]
                , (NoChangingBackgroundTextInputLayout) bindings[20]
                , (TextView) bindings[19]
        );
        // Clears the tags that mapBindings read to find each bound view, so those tags are free
        // once the views are held in fields.
        this.emailLabel.setTag(null);
        this.labelView.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearButton.setTag(null);
        this.nameInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLabel.setTag(null);
        this.codeInput.setTag(null);
        this.codeLabel.setTag(null);
        this.helperText.setTag(null);
        this.passwordInput.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones start
        // value of mDirtyFlags with the single full-refresh bit, so the first executeBindings
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, a LiveData change or invalidateAll, means some view
        // is stale until executeBindings clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the typed setter. The value must match that setter's type:
        // a wrong type throws ClassCastException, and a null for id 44 throws on unboxing. An
        // unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (40 == variableId) {
            setEmailState((ReminderEditFragment) variable);
        }
        else if (39 == variableId) {
            setErrorText((String) variable);
        }
        else if (44 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (85 == variableId) {
            setHint((String) variable);
        }
        else if (128 == variableId) {
            setPasswordState((ReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of ORing into it, because 0x400 alone passes every test in
            // executeBindings, so any partial bits already set add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 3. fieldId 0 means the whole LiveData value changed;
     * this marks bit 0x8, so only passwordLabel is refreshed. Any other fieldId reports no change.
     */
    private boolean onChangeObservable3(LiveData<String> Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: only the emailInput text depends on it.
     */
    private boolean onChangeObservable1(MutableLiveData Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: only the nameInput text depends on it.
     */
    private boolean onChangeObservable2(LiveData<String> Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: only the phoneLabel text depends on it.
     */
    private boolean onChangeObservable4(LiveData<String> Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1: only the helperText text depends on it.
     */
    private boolean onChangeObservable0(LiveData<String> Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateLiveDataRegistration, so each
        // case hands the object to the handler for that slot. A true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((LiveData<String>) object, fieldId);
            case 1:
                return onChangeObservable1((MutableLiveData) object, fieldId);
            case 2:
                return onChangeObservable2((LiveData<String>) object, fieldId);
            case 3:
                return onChangeObservable3((LiveData<String>) object, fieldId);
            case 4:
                return onChangeObservable4((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setEmailState(@Nullable ReminderEditFragment EmailState) {
        // All five setters follow the same order: store the value, set its dirty bit under the
        // lock, notify property observers, then request a rebind. Bit 0x20 refreshes only the
        // click listeners.
        this.emailState = EmailState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String ErrorText) {
        // Bit 0x100 refreshes only the text of labelView.
        this.errorMessage = ErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Bit 0x40 reaches both visibility updates, for emailLabel and labelView.
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        // Bit 0x80 refreshes only the text of emailLabel.
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setPasswordState(@Nullable ReminderViewModel PasswordState) {
        // Bit 0x200 is in all five LiveData masks, 0x601 to 0x610, so a new state object re-reads
        // and re-registers every one of its LiveData values.
        this.passwordState = PasswordState;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them in one locked step. A setter that runs during this
        // pass therefore sets fresh bits and schedules another pass instead of having its change
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one consistent set of values even if a
        // setter changes a field meanwhile.
        ReminderEditFragment emailState = this.emailState;
        boolean enabled = this.enabled;
        String hint = this.hint;
        String errorText = this.errorMessage;
        ReminderViewModel passwordState = this.passwordState;
        android.view.View.OnClickListener emailStateOnClickAndroidViewViewOnClickListener = null;
        int nameInputEnabledViewAndroidInvisibleViewVisible = 0;
        String nameEdit = null;
        String emailEdit = null;
        String passwordEdit = null;
        String passwordConfirmEdit = null;
        String codeEdit = null;

        // 0x420 is emailState (0x20) plus full refresh (0x400). A null emailState leaves the
        // listener local null, so the views below have their click listeners removed.
        if ((dirtyFlags & 0x420L) != 0) {


            if (emailState != null) {
                // read emailState::onClick
                if (clickListener == null) {
                    clickListener = new FormClickListener();
                }
                emailStateOnClickAndroidViewViewOnClickListener = clickListener.withHandler(emailState);
            }
        }
        // Example: setEnabled(false) sets 0x40. This test passes and the visibility becomes 8
        // (GONE), hiding emailLabel and labelView, while the 0x480 hint test fails, so the label
        // text is left alone.
        if ((dirtyFlags & 0x440L) != 0) {
                dirtyFlags |= enabled ? 4096L : 2048L;

                // read enabled ? View.VISIBLE : View.GONE
                nameInputEnabledViewAndroidInvisibleViewVisible = ((enabled) ? (0) : (8));
        }
        // 0x61f gathers bits 0 to 4, the state-object bit and the full-refresh bit, so all five
        // LiveData reads are skipped unless one of them may have changed.
        if ((dirtyFlags & 0x61fL) != 0) {


            // 0x601 is slot 0 (0x1), passwordState (0x200) and full refresh (0x400). Example: a
            // value change in slot 0 sets only 0x1, so this block runs while the 0x602 to 0x610
            // blocks are skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> passwordStateName = null;

                if (passwordState != null) {
                    // read passwordState.getName()
                    passwordStateName = passwordState.getAmountOfLenses();
                }
                // Points slot 0 at the LiveData of the current state object and replaces whatever
                // that slot observed before; with a null state, nameEdit stays null.
                updateLiveDataRegistration(0, passwordStateName);


                if (passwordStateName != null) {
                    // getValue may still be null if the LiveData has never been set, in which case
                    // nameEdit stays null.
                    nameEdit = passwordStateName.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<String> passwordStateEmail = null;

                if (passwordState != null) {
                    // read passwordState.getEmail()
                    passwordStateEmail = passwordState.getFrequencyTexts();
                }
                // The slot index here must equal the case in onFieldChange, so that a change in
                // this LiveData marks bit 0x2 and refreshes emailInput.
                updateLiveDataRegistration(1, passwordStateEmail);


                if (passwordStateEmail != null) {
                    emailEdit = passwordStateEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<String> passwordStatePasswordEdt = null;

                if (passwordState != null) {
                    // read passwordState.getPasswordEdt()
                    passwordStatePasswordEdt = passwordState.getFirstNotificationTitles();
                }
                updateLiveDataRegistration(2, passwordStatePasswordEdt);


                if (passwordStatePasswordEdt != null) {
                    passwordEdit = passwordStatePasswordEdt.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> passwordStatePasswordConfirm = null;

                if (passwordState != null) {
                    // read passwordState.getPasswordConfirm()
                    passwordStatePasswordConfirm = passwordState.getSecondNotificationTexts();
                }
                updateLiveDataRegistration(3, passwordStatePasswordConfirm);


                if (passwordStatePasswordConfirm != null) {
                    passwordConfirmEdit = passwordStatePasswordConfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> passwordStateCode = null;

                if (passwordState != null) {
                    // read passwordState.getCode()
                    passwordStateCode = passwordState.getStartWearingDateText();
                }
                updateLiveDataRegistration(4, passwordStateCode);


                if (passwordStateCode != null) {
                    codeEdit = passwordStateCode.getValue();
                }
            }
        }
        // 0x480 is hint plus full refresh; the hint is written as the text of emailLabel.
        if ((dirtyFlags & 0x480L) != 0) {

            TextBindingAdapter.setText(this.emailLabel, hint);
        }
        // Uses the same mask as the computation above, so the visibility written here is always
        // the one just derived from enabled.
        if ((dirtyFlags & 0x440L) != 0) {

            this.emailLabel.setVisibility(nameInputEnabledViewAndroidInvisibleViewVisible);
            this.labelView.setVisibility(nameInputEnabledViewAndroidInvisibleViewVisible);
        }
        // 0x500 is errorText plus full refresh; the error string becomes the text of labelView.
        if ((dirtyFlags & 0x500L) != 0) {

            TextBindingAdapter.setText(this.labelView, errorText);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextBindingAdapter.setText(this.emailInput, emailEdit);
        }
        // One listener instance serves all seven views, and each click goes to emailState.onClick
        // with the view that was clicked.
        if ((dirtyFlags & 0x420L) != 0) {

            this.emailLayout.setOnClickListener(emailStateOnClickAndroidViewViewOnClickListener);
            this.clearButton.setOnClickListener(emailStateOnClickAndroidViewViewOnClickListener);
            this.nameInput.setOnClickListener(emailStateOnClickAndroidViewViewOnClickListener);
            this.phoneInput.setOnClickListener(emailStateOnClickAndroidViewViewOnClickListener);
            this.codeInput.setOnClickListener(emailStateOnClickAndroidViewViewOnClickListener);
            this.codeLabel.setOnClickListener(emailStateOnClickAndroidViewViewOnClickListener);
            this.passwordInput.setOnClickListener(emailStateOnClickAndroidViewViewOnClickListener);
        }
        // The view each LiveData fills does not follow the field names: slot 2 fills nameInput,
        // slot 3 passwordLabel, slot 4 phoneLabel and slot 0 helperText.
        if ((dirtyFlags & 0x604L) != 0) {

            TextBindingAdapter.setText(this.nameInput, passwordEdit);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextBindingAdapter.setText(this.passwordLabel, passwordConfirmEdit);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextBindingAdapter.setText(this.phoneLabel, codeEdit);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextBindingAdapter.setText(this.helperText, nameEdit);
        }
    }
    // Listener Stub Implementations

    public static class FormClickListener implements android.view.View.OnClickListener {
        /**
         * The handler that clicks are forwarded to; withHandler replaces it on each rebind.
         */
        private ReminderEditFragment value;

        public FormClickListener withHandler(ReminderEditFragment value) {
            this.value = value;
            // Returning null for a null handler lets the caller set a null listener, which removes
            // clicks instead of leaving a listener with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the handler receives whichever of the seven
            // views was tapped.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): passwordState.name
        flag 1 (0x2L): passwordState.email
        flag 2 (0x4L): passwordState.passwordEdt
        flag 3 (0x8L): passwordState.passwordConfirm
        flag 4 (0x10L): passwordState.code
        flag 5 (0x20L): emailState
        flag 6 (0x40L): enabled
        flag 7 (0x80L): hint
        flag 8 (0x100L): errorText
        flag 9 (0x200L): passwordState
        flag 10 (0x400L): null
    flag mapping end*/
}
