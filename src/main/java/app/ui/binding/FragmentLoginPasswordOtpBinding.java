/*
 * Holds the views of a password-creation step that has its own keypad, and forwards root clicks to
 * a CreatePasswordFragment. Once the view is shown, it takes the focus and hides the soft
 * keyboard. Slots 1 to 5 of a 6-slot array go to the parent's fields. The single variable only
 * sets a dirty bit, and executeBindings clears the bits without changing a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_login_password_otp: the root in slot 0, 5 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentLoginPasswordOtpBinding extends LoginKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.keyboard, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
        sViewsWithIds.put(R.id.errorText, 5);
    }

    @NonNull
    private final View mboundView0;
    /**
     * 0x1 marks the view model and 0x2 a full invalidation, which the constructor sets.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginPasswordOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLoginPasswordOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // viewModel is read when the tap arrives, so this one listener follows every later
        // setViewModel call; until then taps are dropped.
        EventBindings.clicks(root, v -> { if (viewModel != null) viewModel.onClick(v); });
        // Shown over the code step, which stays under it (activity_login.xml): once shown, the screen takes the focus from
        // the code field and puts the soft keyboard away, so no key goes to the hidden step (the PIN has its own keypad).
        root.post(() -> {
            // Posted rather than run at once, so it runs after the view is attached and has a
            // window token; flags 0 puts no condition on hiding the keyboard.
            root.requestFocus();
            root.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(root.getWindowToken(), 0);
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 40 is accepted; the object must be a CreatePasswordFragment or null, and every
        // other id returns false.
        if (40 == variableId) {
            setViewModel((app.ui.otp.CreatePasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.otp.CreatePasswordFragment ViewModel) {
        // Stored in the parent's viewModel field, the same one the click lambda reads.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
