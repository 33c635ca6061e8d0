/*
 * Builds the register-name binding on PasswordFormBinding: mapBindings collects the root and the
 * eleven id-tagged views into a twelve-slot array, and the private constructor hands slots 1 to 11
 * to the superclass in slot order. Each variable setter stores its value, sets one dirty bit,
 * notifies property listeners and asks for a rebind. executeBindings only clears the bits, so no
 * view is written here. Clicks reach signupViewModel through a handler registered once in the
 * constructor.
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
 * Binding for layout/fragment_register_first_last_name: the root in slot 0, 11 views found by id.
 * No binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentRegisterFirstLastNameBinding extends PasswordFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot must match the cast order
        // in the private constructor, e.g. R.id.emailField in slot 3 becomes the AppCompatEditText
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.nextButton, 2);
        sViewsWithIds.put(R.id.emailField, 3);
        sViewsWithIds.put(R.id.passwordField, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.errorText, 6);
        sViewsWithIds.put(R.id.formLayout, 7);
        sViewsWithIds.put(R.id.emailLayout, 8);
        sViewsWithIds.put(R.id.passwordLayout, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.counterText, 11);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts with every bit set so a pass is pending before the constructor calls invalidateAll;
     * bit 0x1 is passwordViewModel, 0x2 signupViewModel and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterFirstLastNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the slot count: slot 0 for the root and slots 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterFirstLastNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[8]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[9]
            , (com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        // Drops the root's layout tag once mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        // The handler reads signupViewModel each time it runs, so a model set later is used
        // without registering again, and while it is null the event is dropped.
        EventBindings.clicks(root, v -> { if (signupViewModel != null) signupViewModel.onClick(v); });
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are shared with setters that may run on other threads, so each read and write
        // after construction happens under this object's lock.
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
        // An id other than 241 or 242 changes nothing and returns false; a value of the wrong
        // class throws ClassCastException from the cast.
        if (241 == variableId) {
            setPasswordViewModel((app.login.LoginViewModel) variable);
        }
        else if (242 == variableId) {
            setSignupViewModel((app.registration.RegistrationFormFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable app.login.LoginViewModel PasswordViewModel) {
        this.passwordViewModel = PasswordViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, using the same id that
        // setVariable matches.
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void setSignupViewModel(@Nullable app.registration.RegistrationFormFragment SignupViewModel) {
        this.signupViewModel = SignupViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing all bits ends the pending state without touching any view, so
            // hasPendingBindings turns false after one pass.
            mDirtyFlags = 0;
        }
    }
}
