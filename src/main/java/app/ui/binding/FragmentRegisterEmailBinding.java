/*
 * Binds the email registration screen: sixteen views are mapped onto the base binding, and two
 * variables are held, a RegistrationConsentFragment as the form model and a LoginViewModel as the
 * country model. Taps, checkbox changes and password edits go to the form model through listeners
 * installed once in the constructor, which look up mFormModel when each event fires. setFormModel
 * marks dirty bit 0x1, setCountryModel 0x2 and invalidateAll 0x4. executeBindings acts only on bit
 * 0x1, handing four consent views to the form model.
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
 * Binding for layout/fragment_register_email: the root in slot 0, 16 views found by id. The form
 * model links the consent texts; the country model is only stored.
 */
public class FragmentRegisterEmailBinding extends RegistrationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.termsCheckbox, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
        sViewsWithIds.put(R.id.passwordInput, 5);
        sViewsWithIds.put(R.id.rulesCheckBox, 6);
        sViewsWithIds.put(R.id.passwordHint, 7);
        sViewsWithIds.put(R.id.smsCheckbox, 8);
        sViewsWithIds.put(R.id.emailCheckbox, 9);
        sViewsWithIds.put(R.id.errorText, 10);
        sViewsWithIds.put(R.id.emailLayout, 11);
        sViewsWithIds.put(R.id.labelText, 12);
        sViewsWithIds.put(R.id.descriptionText, 13);
        sViewsWithIds.put(R.id.footerText, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.stepText, 16);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Read by the constructor's listeners on every event and by executeBindings; while it is null,
     * those listeners do nothing.
     */
    @Nullable
    private app.registration.RegistrationConsentFragment mFormModel;
    /**
     * Stored and flagged with bit 0x2, but no bind step reads it.
     */
    @Nullable
    private app.login.LoginViewModel mCountryModel;
    private long mDirtyFlags = -1L;

    public FragmentRegisterEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 and the ids of the static block at 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Because each lambda checks mFormModel when the event fires, setting or replacing the
        // model later needs no new listeners, and events that arrive before a model is set are
        // dropped.
        EventBindings.clicks(root, v -> { if (mFormModel != null) mFormModel.onClick(v); });
        EventBindings.checkedChanges(root, (button, checked) -> { if (mFormModel != null) mFormModel.onCheckedChanged(button, checked); });
        // Text changes are watched on passwordInput only; no text listener is installed on any
        // other field here.
        EventBindings.textChanges(passwordInput, (s, start, before, count) -> { if (mFormModel != null) mFormModel.onTextChanged(s, start, before, count); });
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 240 takes the form model and id 234 the country model; a value of the wrong type
        // throws a ClassCastException, and any other id returns false.
        if (240 == variableId) {
            setFormModel((app.registration.RegistrationConsentFragment) variable);
        }
        else if (234 == variableId) {
            setCountryModel((app.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormModel(@Nullable app.registration.RegistrationConsentFragment FormModel) {
        this.mFormModel = FormModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setCountryModel(@Nullable app.login.LoginViewModel CountryModel) {
        this.mCountryModel = CountryModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a setter running during this pass marks a new bit and
            // triggers another bind.
            mDirtyFlags = 0;
        }
        // The screen links the words that name a document in each consent text (its perform).
        if ((dirtyFlags & 0x1L) != 0 && mFormModel != null) {
            // Only bit 0x1 is tested, so the first bind after invalidateAll (flags 0x4) and a
            // country-model change (0x2) both skip this loop. It runs only after setFormModel with
            // a non-null model, for example flags 0x5 when the model was set before the first
            // bind.
            for (int id : new int[] {R.id.phone_consent, R.id.promo_info, R.id.termsConditionsCheckBox, R.id.policies_all}) {
                // Each of the four views is looked up under the root by id on every qualifying
                // bind and passed, together with the form model, to runViewAction.
                app.common.ViewBindings.runViewAction(getRoot().findViewById(id), mFormModel);
            }
        }
    }
}
