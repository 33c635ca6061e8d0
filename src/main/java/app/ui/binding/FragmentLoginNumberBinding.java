/*
 * Holds the views of a phone-number entry screen and two layout variables, a PhoneEntryFragment
 * and a LoginViewModel. Root clicks and text changes in the phone field are forwarded to the
 * fragment through EventBindings. The private constructor casts slots 1 to 7 of an 8-slot array
 * into the parent's fields, registers both listeners and schedules the first pass. Setters only
 * store the value and a dirty bit; executeBindings clears the bits without touching any view.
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
 * Binding for layout/fragment_login_number: the root in slot 0, 7 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class FragmentLoginNumberBinding extends PhoneEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
        sViewsWithIds.put(R.id.phoneLayout, 4);
        sViewsWithIds.put(R.id.phoneInput, 5);
        sViewsWithIds.put(R.id.errorText, 6);
        sViewsWithIds.put(R.id.hintText, 7);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Read at event time by both listeners; while it is null, clicks and text changes are ignored.
     */
    @Nullable
    private app.ui.otp.PhoneEntryFragment mPhoneModel;
    @Nullable
    private app.login.LoginViewModel mCountryModel;
    /**
     * 0x1 marks the phone model, 0x2 the country model and 0x4 a full invalidation; invalidateAll
     * in the constructor replaces the -1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids numbered 1 to 7 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[4]
            , (com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        EventBindings.clicks(root, v -> { if (mPhoneModel != null) mPhoneModel.onClick(v); });
        // Registered after super has received the views, so phoneInput is the masked field from
        // slot 5; the four arguments pass straight through to onTextChanged.
        EventBindings.textChanges(phoneInput, (s, start, before, count) -> { if (mPhoneModel != null) mPhoneModel.onTextChanged(s, start, before, count); });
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
        // 233 goes to setPhoneModel and 234 to setCountryModel; an object of the wrong type fails
        // the cast, and any other id returns false.
        if (233 == variableId) {
            setPhoneModel((app.ui.otp.PhoneEntryFragment) variable);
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
    public void setPhoneModel(@Nullable app.ui.otp.PhoneEntryFragment PhoneModel) {
        this.mPhoneModel = PhoneModel;
        synchronized (this) {
            // Setting 0x1 on top of the 0x4 from construction gives 0x5; the next executeBindings
            // clears both together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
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
        // Nothing observable is registered, so no field change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
