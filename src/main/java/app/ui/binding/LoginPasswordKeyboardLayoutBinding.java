/*
 * Binds the root of a keyboard layout and connects its key views to a keyboard object. setKeyboard
 * stores the object and, for each id in KEYS present under the root, sets one click listener that
 * forwards to the keyboard's onKeyClick; a null keyboard clears those listeners. The dirty flag
 * covers only the full rebind started by invalidateAll, and executeBindings merely clears it, so
 * key wiring happens at once in setKeyboard and not during a rebind.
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
 * Binding for layout/login_password_keyboard_layout: the root in slot 0.
 */
public class LoginPasswordKeyboardLayoutBinding extends databinding.LoginKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public LoginPasswordKeyboardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoginPasswordKeyboardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // A LoginPassKeyboard value goes to setKeyboard; anything else, including null, returns
        // false, so clearing the keyboard has to go through setKeyboard directly.
        if (variable instanceof com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard) {
            setKeyboard((com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setKeyboard(@Nullable com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard keyboard) {
        this.keyboard = keyboard;
        // One listener is shared by all keys, and the method reference binds the keyboard passed
        // in this call as the receiver of every later click.
        View.OnClickListener click = keyboard == null ? null : keyboard::onKeyClick;
        for (int id : KEYS) {
            View key = getRoot().findViewById(id);
            // Ids in KEYS that this layout lacks are skipped, since findViewById returns null for
            // them.
            if (key != null) key.setOnClickListener(click);
        }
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
