/*
 * Binds a reminder edit layout through views declared in SignUpFormBinding2 and, unlike plain
 * bound values, also observes two LiveData sources. setFieldError marks bit 0x8. The next bind
 * then reads the view model's two notification LiveData, registers them in local field slots 0 and
 * 1, and writes the lens count, start date and purchase-date text once. Later changes to either
 * registered LiveData return through onFieldChange as bit 0x40 or 0x80, which rewrites only the
 * matching row. The other setters store, flag, notify and rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_reminder_two_weeks_edit: the root in slot 0, 29 views found by id.
 * The owner's word (passwordText: your, or a child's name) shows in passwordLabel and a child's
 * initial (emailText, over the avatar) in passwordHint; the rows' taps go to the screen. The rows
 * show the reminder fieldError holds: its lenses, start date (startWearingAt), purchase date
 * (startWearingDate) and its two notifications, followed while the screen lives; loading is only
 * stored.
 */
public class FragmentReminderTwoWeeksEditBinding extends SignUpFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7, 13, 14, 17, 21, 26 and 27 are not listed by id. mapBindings fills them from the
        // layout itself, within the 30 slots it is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailInput, 1);
        sViewsWithIds.put(R.id.emailLayout, 2);
        sViewsWithIds.put(R.id.emailError, 3);
        sViewsWithIds.put(R.id.emailHint, 4);
        sViewsWithIds.put(R.id.emailIcon, 5);
        sViewsWithIds.put(R.id.passwordLabel, 6);
        sViewsWithIds.put(R.id.passwordError, 8);
        sViewsWithIds.put(R.id.passwordLayout, 9);
        sViewsWithIds.put(R.id.passwordHint, 10);
        sViewsWithIds.put(R.id.passwordIcon, 11);
        sViewsWithIds.put(R.id.formContainer, 12);
        sViewsWithIds.put(R.id.confirmLayout, 15);
        sViewsWithIds.put(R.id.confirmError, 16);
        sViewsWithIds.put(R.id.phoneLabel, 18);
        sViewsWithIds.put(R.id.phoneLayout, 19);
        sViewsWithIds.put(R.id.phoneError, 20);
        sViewsWithIds.put(R.id.zipLabel, 22);
        sViewsWithIds.put(R.id.zipLayout, 23);
        sViewsWithIds.put(R.id.zipError, 24);
        sViewsWithIds.put(R.id.termsText, 25);
        sViewsWithIds.put(R.id.birthdayLayout, 28);
        sViewsWithIds.put(R.id.birthdayError, 29);
    }

    @NonNull
    private final View mboundView0;
    /**
     * The constructor's invalidateAll replaces the -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * The LiveData registered in slot 0 is kept here, so that a later 0x40 change can read its
     * value without asking the view model again. secondNotice does the same for slot 1.
     */
    @Nullable
    private androidx.lifecycle.LiveData<String> firstNotice;
    @Nullable
    private androidx.lifecycle.LiveData<String> secondNotice;

    public FragmentReminderTwoWeeksEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentReminderTwoWeeksEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two local field slots that updateLiveDataRegistration uses for the
        // notification LiveData. The casts must match the slot numbers and the superclass's
        // parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies above the five setter bits and below the LiveData bits 0x40 and 0x80, and
            // every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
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
        // An unknown id returns false. Null passed for setLoading's id throws when it is unboxed.
        if (249 == variableId) {
            setUserState((app.reminder.ReusableReminderFragment) variable);
        }
        else if (45 == variableId) {
            setLoading((boolean) variable);
        }
        else if (250 == variableId) {
            setPasswordText((String) variable);
        }
        else if (251 == variableId) {
            setFieldError((app.reminder.ReminderViewModel) variable);
        }
        else if (39 == variableId) {
            setEmailText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserState(@Nullable app.reminder.ReusableReminderFragment UserState) {
        // The bits are userState 0x1, loading 0x2, passwordText 0x4, fieldError 0x8 and emailText
        // 0x10.
        this.userState = UserState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        // No mask in executeBindings includes 0x2, so setting loading rewrites no view.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setPasswordText(@Nullable String PasswordText) {
        this.passwordText = PasswordText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    public void setFieldError(@Nullable app.reminder.ReminderViewModel FieldError) {
        this.fieldError = FieldError;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setEmailText(@Nullable String EmailText) {
        this.emailText = EmailText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 (firstNotice) maps to 0x40, and any other slot, here only slot 1, maps to
            // 0x80. Returning true makes ViewDataBinding request a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x40L : 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.reminder.ReusableReminderFragment userState = this.userState;
        // The rows' taps go to the screen.
        if ((dirtyFlags & 0x21L) != 0 && userState != null) {
            // Eight views share one handler. A method reference tied to the current userState is
            // created for each view on each bind.
            for (View row : new View[] {emailLayout, passwordInput, togglePasswordButton, confirmInput, phoneInput, zipInput, clearZipButton, birthdayInput}) {
                row.setOnClickListener(userState::onClick);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is the passwordText bit or a full invalidation.
            TextViewBindingAdapter.setText(passwordLabel, passwordText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is the emailText bit or a full invalidation.
            app.common.TextViewExtensionsKtKt.setTextOrHide(passwordHint, emailText);
        }
        app.reminder.ReminderViewModel reminder = this.fieldError;
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null view model both fields become null, and registering null in a slot drops
            // the earlier observation of that slot.
            firstNotice = reminder == null ? null : reminder.getFirstNotificationTitles();
            secondNotice = reminder == null ? null : reminder.getSecondNotificationTexts();
            updateLiveDataRegistration(0, firstNotice);
            updateLiveDataRegistration(1, secondNotice);
            // These three values are read once from their current state and are not registered.
            // They refresh only when setFieldError or invalidateAll runs again.
            if (reminder != null) {
                TextViewBindingAdapter.setText(emailInput, reminder.getAmountOfLenses().getValue());
                TextViewBindingAdapter.setText(passwordInput, app.brand.DateTimes.formatDate(reminder.getStartWearingAt()));
                TextViewBindingAdapter.setText(confirmInput, reminder.getStartWearingDateText().getValue());
            }
        }
        // 0x68 is a firstNotice change (0x40), a full invalidation (0x20) or a new view model
        // (0x8). The stored field is read, so an observed change needs no view model. Example:
        // slot 0 emits, the flags become 0x40, and only zipInput is rewritten.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(zipInput, firstNotice == null ? null : firstNotice.getValue());
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // This mirrors the row above with 0x80 for slot 1. A null secondNotice writes null to
            // birthdayInput.
            TextViewBindingAdapter.setText(birthdayInput, secondNotice == null ? null : secondNotice.getValue());
        }
    }
}
