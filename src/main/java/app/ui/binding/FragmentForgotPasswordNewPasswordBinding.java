/*
 * Binds the new-password step of password recovery: two text fields with their layouts and a save
 * button. All listeners are installed once in the constructor and read the handler field when an
 * event arrives. As a result, setHandler changes where events go without a bind pass. Watcher
 * splits text changes by field, both fields share one focus listener, and the button's click goes
 * to the handler's onClick. The view model is only stored.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cannotenter.LoginViewModel;
import app.cannotenter.PasswordRecoveryNewPasswordFragment;

/**
 * Binding for layout/fragment_forgot_password_new_password: the root in slot 0, the two fields,
 * their layouts and the save button in slots 1 to 5. Text changes, focus changes and the button
 * go to the handler.
 */
public class FragmentForgotPasswordNewPasswordBinding extends PasswordRecoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordNewPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordNewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on slots 1 to 5 now that mapBindings has read them to fill the array.
        newPasswordInput.setTag(null);
        newPasswordLayout.setTag(null);
        repeatPasswordInput.setTag(null);
        repeatPasswordLayout.setTag(null);
        submitButton.setTag(null);
        // true routes to onNewPasswordChanged, and false to onRepeatPasswordChanged.
        newPasswordInput.addTextChangedListener(new Watcher(true));
        repeatPasswordInput.addTextChangedListener(new Watcher(false));
        // One listener serves both fields, and the view argument tells the handler which field's
        // focus changed.
        View.OnFocusChangeListener focus = (view, hasFocus) -> {
            if (handler != null) handler.onFocusChanged(view, hasFocus);
        };
        newPasswordInput.setOnFocusChangeListener(focus);
        repeatPasswordInput.setOnFocusChangeListener(focus);
        submitButton.setOnClickListener(view -> {
            if (handler != null) handler.onClick(view);
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only onTextChanged is forwarded; the before and after callbacks are empty. Events are
     * dropped while no handler is set.
     */
    private final class Watcher implements TextWatcher {
        private final boolean newPassword;

        Watcher(boolean newPassword) {
            this.newPassword = newPassword;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (handler == null) return;
            if (newPassword) {
                handler.onNewPasswordChanged(s, start, before, count);
            } else {
                handler.onRepeatPasswordChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the handler, 0x2 the view model and 0x4 a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatch by type ignores variableId, and the fragment type is tested first. A null value
        // matches neither type and returns false.
        if (variable instanceof PasswordRecoveryNewPasswordFragment) {
            setHandler((PasswordRecoveryNewPasswordFragment) variable);
        } else if (variable instanceof LoginViewModel) {
            setViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable PasswordRecoveryNewPasswordFragment handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
