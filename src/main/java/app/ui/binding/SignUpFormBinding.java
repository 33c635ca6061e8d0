/*
 * Binds a form's views to three variables: a ProfileFragment2 that receives clicks and text
 * changes, an AppPreferences that supplies the title, and a ProfileEditViewModel whose LiveData
 * hold birth date, loading state, remember-me and three text values. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits, reads only the sources whose bits are set, and writes only the views those
 * sources feed. Three text fields and the marketing switch are two-way: InverseBindingListeners
 * push edits back into the same LiveData that fill them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import org.joda.time.DateTime;

import app.phone.PhoneVerificationViewModel;
import app.phone.Resource;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileFragment2;
import app.brand.AppPreferences;
import app.brand.DateTimes;

public class SignUpFormBinding extends SettingsFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 31 of the 32-slot bindings array built in the public
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(2131363218, 15);
        sViewsWithIds.put(R.id.passwordErrorText, 16);
        sViewsWithIds.put(2131363200, 17);
        sViewsWithIds.put(R.id.nameErrorText, 18);
        sViewsWithIds.put(2131363206, 19);
        sViewsWithIds.put(R.id.dateHintLabel, 20);
        sViewsWithIds.put(R.id.dateLayout, 21);
        sViewsWithIds.put(R.id.phoneErrorText, 22);
        sViewsWithIds.put(2131363189, 23);
        sViewsWithIds.put(R.id.confirmLabel, 24);
        sViewsWithIds.put(R.id.confirmLayout, 25);
        sViewsWithIds.put(R.id.countrySpinner, 26);
        sViewsWithIds.put(R.id.cityLabel, 27);
        sViewsWithIds.put(R.id.cityLayout, 28);
        sViewsWithIds.put(R.id.phoneField, 29);
        sViewsWithIds.put(2131363210, 30);
        sViewsWithIds.put(R.id.addressLayout, 31);
    }

    public SignUpFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base constructor matches the six LiveData slots, 0 to 5, that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 6
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (ImageButton) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextInputEditText) bindings[5]
                , (SwitchCompat) bindings[11]
                , (TextInputEditText) bindings[3]
                , (AppCompatSpinner) bindings[26]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[9]
                , (PhoneMaskedEditText) bindings[29]
                , (NoChangingBackgroundTextInputLayout) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (NoChangingBackgroundTextInputLayout) bindings[21]
                , (TextView) bindings[20]
                , (NoChangingBackgroundTextInputLayout) bindings[17]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[14]
                , (NoChangingBackgroundTextInputLayout) bindings[25]
                , (TextView) bindings[24]
                , (NoChangingBackgroundTextInputLayout) bindings[19]
                , (TextView) bindings[18]
                , (NoChangingBackgroundTextInputLayout) bindings[31]
                , (TextView) bindings[30]
                , (NoChangingBackgroundTextInputLayout) bindings[28]
                , (TextView) bindings[27]
                , (Button) bindings[12]
                , (ScrollView) bindings[0]
                , (TextView) bindings[15]
                , (ProgressBar) bindings[1]
                );
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.clearButton.setTag(null);
        this.helperLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.firstNameField.setTag(null);
        this.marketingSwitch.setTag(null);
        this.secondNameField.setTag(null);
        this.emailField.setTag(null);
        this.phoneTextField.setTag(null);
        this.dateLabel.setTag(null);
        this.submitButton.setTag(null);
        this.formScroll.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x200, which every update mask in executeBindings includes, so the
        // first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true after any setter, LiveData change or invalidateAll, until executeBindings
     * zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps 107 to the AppPreferences presenter, 99 to the ProfileEditViewModel listener and 40 to
     * the ProfileFragment2. A known id with the wrong object type throws ClassCastException, and
     * an unknown id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            setTertiaryHandler((AppPreferences) variable);
        }
        else if (99 == variableId) {
            setSecondaryHandler((ProfileEditViewModel) variable);
        }
        else if (40 == variableId) {
            setPrimaryHandler((ProfileFragment2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so 0 to 5
     * mean birth date, loading state, remember-me, last name, email and first name. A true result
     * marks the binding dirty and schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBirthDate((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeRememberMe((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeLastName((MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeEmail((MutableLiveData<?>) object, fieldId);
            case 5 :
                return onChangeFirstName((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets the birth date bit 0x1. The five
     * handlers below follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onChangeBirthDate(MutableLiveData<?> source, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<?> source, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRememberMe(MutableLiveData<?> source, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastName(MutableLiveData<?> source, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(MutableLiveData<?> source, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstName(MutableLiveData<?> source, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores the reference, sets its own bit (0x80 here, 0x100 for the listener, 0x40
     * for the fragment), notifies property observers and then requests a rebind. The views change
     * only when executeBindings runs.
     */
    @Override
    public void setTertiaryHandler(AppPreferences presenter) {
        this.tertiaryHandler = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * The 0x100 bit lies inside every LiveData mask, so the next pass re-reads and re-registers
     * all six LiveData from the new object, which replaces the observations of the old one.
     */
    @Override
    public void setSecondaryHandler(ProfileEditViewModel listener) {
        this.secondaryHandler = listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    // Two-way bindings: push the edited view state back into the listener's LiveData
    private InverseBindingListener mFieldListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Copies firstNameField's text into the listener's email LiveData, the same LiveData
            // that executeBindings writes into firstNameField, so field and value stay paired both
            // ways. Nothing happens without a listener or LiveData.
            String fieldValue = TextViewBindingAdapter.getTextString(firstNameField);
            PhoneVerificationViewModel listener = SignUpFormBinding.this.secondaryHandler;
            if (listener != null) {
                MutableLiveData<String> emailObj = listener.getEmail();
                if (emailObj != null) {
                    emailObj.setValue(fieldValue);
                }
            }
        }
    };
    private InverseBindingListener mCheckedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Pushes the switch's checked state into remember-me, the LiveData that sets the
            // switch under mask 0x304.
            boolean fieldValue = marketingSwitch.isChecked();
            PhoneVerificationViewModel listener = SignUpFormBinding.this.secondaryHandler;
            if (listener != null) {
                MutableLiveData<Boolean> remembermeObj = listener.getRememberMe();
                if (remembermeObj != null) {
                    remembermeObj.setValue(fieldValue);
                }
            }
        }
    };
    private InverseBindingListener mSecondFieldListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Pairs secondNameField with the first-name LiveData, matching the write under mask
            // 0x320.
            String fieldValue = TextViewBindingAdapter.getTextString(secondNameField);
            PhoneVerificationViewModel listener = SignUpFormBinding.this.secondaryHandler;
            if (listener != null) {
                MutableLiveData<String> firstNameObj = listener.getFirstName();
                if (firstNameObj != null) {
                    firstNameObj.setValue(fieldValue);
                }
            }
        }
    };
    private InverseBindingListener mThirdFieldListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Pairs emailField with the last-name LiveData, matching the write under mask 0x308.
            String fieldValue = TextViewBindingAdapter.getTextString(emailField);
            PhoneVerificationViewModel listener = SignUpFormBinding.this.secondaryHandler;
            if (listener != null) {
                MutableLiveData<String> lastNameObj = listener.getLastName();
                if (lastNameObj != null) {
                    lastNameObj.setValue(fieldValue);
                }
            }
        }
    };

    /**
     * Dirties 0x40, which only the block that rebinds the delegates and switch visibility reads.
     */
    @Override
    public void setPrimaryHandler(ProfileFragment2 viewModel) {
        this.primaryHandler = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileFragment2 viewModel = this.primaryHandler;
        AppPreferences presenter = this.tertiaryHandler;
        ProfileEditViewModel listener = this.secondaryHandler;
        // 0x240 is the fragment bit plus invalidateAll; only then are the delegates rebound and
        // biometric availability checked again.
        long viewModelDirty = dirtyFlags & 0x240L;
        int progressBarVisibility = View.GONE;
        boolean rememberMe = false;
        boolean hasBirthDate = false;
        FormClickDelegate clickListener;
        FormTextDelegate textWatcher;
        int marketingSwitchVisibility;

        if (viewModelDirty != 0) {
            boolean bioSupported;
            if (viewModel != null) {
                // Each delegate is created once and rebound to the current fragment on later
                // passes, so the views keep the same listener objects.
                if (mClickListener == null) {
                    mClickListener = new FormClickDelegate();
                }
                clickListener = mClickListener.bind(viewModel);
                if (mTextWatcher == null) {
                    mTextWatcher = new FormTextDelegate();
                }
                textWatcher = mTextWatcher.bind(viewModel);
                bioSupported = viewModel.isBiometricAvailable();
            } else {
                bioSupported = false;
                clickListener = null;
                textWatcher = null;
            }
            if (viewModelDirty != 0) {
                if (bioSupported) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The marketing switch is visible only when the fragment reports biometrics as
            // available; with no fragment it is GONE.
            marketingSwitchVisibility = bioSupported ? View.VISIBLE : View.GONE;
        } else {
            marketingSwitchVisibility = View.VISIBLE;
            clickListener = null;
            textWatcher = null;
        }

        String titleText;
        // 0x280 is the presenter bit plus invalidateAll.
        if ((dirtyFlags & 0x280L) != 0) {
            String storeGroupCode;
            String memberId;
            if (presenter != null) {
                storeGroupCode = presenter.getStoreGroupCode();
                memberId = presenter.getMemberId();
            } else {
                memberId = null;
                storeGroupCode = null;
            }
            // Joins member id and then store group code with no separator; for example "M7" and
            // "G2" give "M7G2".
            titleText = memberId + storeGroupCode;
        } else {
            titleText = null;
        }

        DateTime birthDate;
        String lastName;
        String email;
        String firstName;
        // 0x33f covers the six LiveData bits, the listener bit 0x100 and invalidateAll. Each
        // sub-block below then tests its own bit together with 0x300.
        if ((dirtyFlags & 0x33fL) != 0) {
            long birthDateDirty = dirtyFlags & 0x301L;
            if (birthDateDirty != 0) {
                LiveData<DateTime> birthDateData = null;
                if (listener != null) {
                    birthDateData = listener.getBirthDate();
                }
                // Registering slot 0 makes a later birth date change call onFieldChange with
                // localFieldId 0. Passing null when there is no listener drops the previous
                // observation.
                updateLiveDataRegistration(0, birthDateData);
                if (birthDateData != null) {
                    birthDate = birthDateData.getValue();
                } else {
                    birthDate = null;
                }
                // hasBirthDate selects the branch marker: 0x2000 when a date exists, which later
                // allows the subtitle text to be built, and 0x1000 otherwise.
                hasBirthDate = birthDate != null;
                if (birthDateDirty != 0) {
                    if (hasBirthDate) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                birthDate = null;
            }

            // 0x302 is the loading-state bit, the listener bit and invalidateAll.
            long loadingDirty = dirtyFlags & 0x302L;
            if (loadingDirty != 0) {
                LiveData<Resource<?>> loadingState = null;
                if (listener != null) {
                    loadingState = listener.getLoadingState();
                }
                updateLiveDataRegistration(1, loadingState);
                Resource resource = null;
                if (loadingState != null) {
                    resource = loadingState.getValue();
                }
                // A null LiveData, a null value or any status other than LOADING counts as not
                // loading, so the progress bar stays GONE.
                boolean isLoading = (resource != null ? resource.status : null) == Resource.ResourceStatus.LOADING;
                if (loadingDirty != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (isLoading) {
                    progressBarVisibility = View.VISIBLE;
                }
            } else {
                progressBarVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> rememberMeValue = null;
                if (listener != null) {
                    rememberMeValue = listener.getRememberMe();
                }
                updateLiveDataRegistration(2, rememberMeValue);
                // safeUnbox turns a missing or null Boolean into false, so the switch is unchecked
                // when remember-me has no value.
                rememberMe = safeUnbox(rememberMeValue != null ? rememberMeValue.getValue() : null);
            }

            // Each text source is read and re-registered only when its own bit, the listener bit
            // or invalidateAll is set. When it is skipped, its null placeholder is never written,
            // because the view update below tests the same mask.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> userLastName = null;
                if (listener != null) {
                    userLastName = listener.getLastName();
                }
                updateLiveDataRegistration(3, userLastName);
                if (userLastName != null) {
                    lastName = userLastName.getValue();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> userEmail = null;
                if (listener != null) {
                    userEmail = listener.getEmail();
                }
                updateLiveDataRegistration(4, userEmail);
                if (userEmail != null) {
                    email = userEmail.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<String> userFirstName = null;
                if (listener != null) {
                    userFirstName = listener.getFirstName();
                }
                updateLiveDataRegistration(5, userFirstName);
                if (userFirstName != null) {
                    firstName = userFirstName.getValue();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
        } else {
            progressBarVisibility = View.VISIBLE;
            lastName = null;
            email = null;
            firstName = null;
            birthDate = null;
        }

        String birthDateText;
        // Example: a non-null birth date sets 0x2000, so the text is the profile_birth_date_line
        // string filled with DateTimes.formatMonthYear(birthDate).
        if ((dirtyFlags & 0x2000L) != 0) {
            birthDateText = subtitleLabel.getResources().getString(com.draledor.acuvue.consumer.R.string.profile_birth_date_line, DateTimes.formatMonthYear(birthDate));
        } else {
            birthDateText = null;
        }
        long birthDateChanged = dirtyFlags & 0x301L;
        // If the birth date changed to null, the text stays null, so the subtitle below is cleared
        // instead of keeping the old date.
        if (birthDateChanged == 0 || !hasBirthDate) {
            birthDateText = null;
        }

        if ((dirtyFlags & 0x280L) != 0) {
                TextViewBindingAdapter.setText(this.titleLabel, titleText);
        }
        // One click delegate serves the subtitle, clear, helper, error, date and submit views, and
        // one text watcher serves the three text fields. Both are null without a fragment, which
        // removes the previous handlers.
        if ((dirtyFlags & 0x240L) != 0) {
                this.subtitleLabel.setOnClickListener(clickListener);
                this.clearButton.setOnClickListener(clickListener);
                this.helperLabel.setOnClickListener(clickListener);
                this.errorLabel.setOnClickListener(clickListener);
                // Passing the inverse listener is what makes the field two-way: on text changes it
                // writes the field's text back into its paired LiveData.
                TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, textWatcher, null, mFieldListener);
                this.marketingSwitch.setVisibility(marketingSwitchVisibility);
                TextViewBindingAdapter.setTextWatcher(this.secondNameField, null, textWatcher, null, mSecondFieldListener);
                TextViewBindingAdapter.setTextWatcher(this.emailField, null, textWatcher, null, mThirdFieldListener);
                this.dateLabel.setOnClickListener(clickListener);
                this.submitButton.setOnClickListener(clickListener);
        }
        if (birthDateChanged != 0) {
                TextViewBindingAdapter.setText(this.subtitleLabel, birthDateText);
        }
        // Writing the email value into firstNameField mirrors mFieldListener, which reads that
        // field back into email.
        if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.firstNameField, email);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.marketingSwitch, rememberMe);
        }
        // Only invalidateAll sets 0x200, so the switch's inverse listener and the fixed phone text
        // from a string resource are applied on the first pass after construction or after a later
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
                CompoundButtonBindingAdapter.setListeners(this.marketingSwitch, null, mCheckedListener);
                TextInputEditText phoneText = this.phoneTextField;
                TextViewBindingAdapter.setText(phoneText, phoneText.getResources().getString(2131953487));
        }
        if ((dirtyFlags & 0x320L) != 0) {
                TextViewBindingAdapter.setText(this.secondNameField, firstName);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                TextViewBindingAdapter.setText(this.emailField, lastName);
        }
        // The progress bar is updated only when loading state, listener or invalidateAll changed,
        // using the value computed in the loading block.
        if ((dirtyFlags & 0x302L) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1..0x20: birth date, loading state, remember-me, last name, email and first name LiveData
        0x40: viewModel, 0x80: presenter, 0x100: listener, 0x200: invalidateAll
        0x400..0x8000: branch markers for loading state, birth date and biometric availability
    */

    public static class FormClickDelegate implements android.view.View.OnClickListener{
        private ProfileFragment2 mTarget;

        /**
         * Returns null for a null fragment so the caller installs no listener; otherwise the
         * cached delegate forwards to this target.
         */
        public FormClickDelegate bind(ProfileFragment2 value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the fragment's onClick tells the views apart by it.
            mTarget.onClick(arg0);
        }
    }
    public static class FormTextDelegate implements TextViewBindingAdapter.OnTextChanged{
        private ProfileFragment2 mTarget;

        public FormTextDelegate bind(ProfileFragment2 value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes text, start, before and count to the fragment unchanged.
            mTarget.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Both delegates are created lazily in executeBindings the first time a fragment is bound.
     */
    private FormClickDelegate mClickListener;
    private FormTextDelegate mTextWatcher;
}
