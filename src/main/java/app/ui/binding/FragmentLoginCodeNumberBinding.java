/*
 * Holds the views of a four-field code entry screen and two layout variables, an OtpFragment and a
 * LoginViewModel. mapBindings fills a 14-slot array once, and the private constructor casts slots
 * 1 to 13 into the parent's fields. It then registers a root click handler through EventBindings
 * that forwards to the fragment's onClick, and schedules the first pass. Each setter records its
 * value, marks its own dirty bit and asks for a rebind; executeBindings only clears the bits, so
 * no pass changes a view.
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
 * Binding for layout/fragment_login_code_number: the root in slot 0, 13 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentLoginCodeNumberBinding extends PinEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so numbering starts at 1 and the highest slot, 13, makes the array size of 14 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.pinLayout1, 2);
        sViewsWithIds.put(R.id.pinField1, 3);
        sViewsWithIds.put(R.id.pinLayout2, 4);
        sViewsWithIds.put(R.id.pinField2, 5);
        sViewsWithIds.put(R.id.pinLayout3, 6);
        sViewsWithIds.put(R.id.pinField3, 7);
        sViewsWithIds.put(R.id.pinLayout4, 8);
        sViewsWithIds.put(R.id.pinField4, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.resend_button, 12);
        sViewsWithIds.put(R.id.timerButton, 13);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bit 0x1 marks the view model, 0x2 the pin state and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginCodeNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 14 is one more than the highest slot in sViewsWithIds, leaving slot 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLoginCodeNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.draledor.acuvue.consumer.ui.views.PinTimerButton) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's own tag is cleared once the views are mapped; setRootTag below then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        // The lambda reads mViewModel on each click instead of capturing it, so a view model set
        // later takes over without registering again, and a tap before one is set does nothing.
        EventBindings.clicks(root, v -> { if (mViewModel != null) mViewModel.onClick(v); });
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first pass, so hasPendingBindings is
        // true straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single-variable bits, since 0x4 already
            // stands for everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so one setter call keeps this true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 40 routes to setViewModel and 232 to setPinState; an object of another type fails the
        // cast with ClassCastException, and any other id returns false with both fields unchanged.
        if (40 == variableId) {
            setViewModel((app.ui.otp.OtpFragment) variable);
        }
        else if (232 == variableId) {
            setPinState((app.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.otp.OtpFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The lock guards only mDirtyFlags; the variable field itself is written before it is
            // taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setPinState(@Nullable app.login.LoginViewModel PinState) {
        this.mPinState = PinState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given a count of 0), so there is
        // never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit in one step, so after the pass hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
