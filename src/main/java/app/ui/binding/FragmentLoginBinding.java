/*
 * Binds the login layout. The constructor passes six id'd views to the superclass and hands the
 * root, plus a handler forwarding to the inherited mFirstHandler, to EventBindings.clicks. Two
 * setters store a LoginFragment (id 230, bit 0x1) and a LoginViewModel (id 231, bit 0x2) into
 * inherited fields, notify observers and request a rebind. executeBindings only clears the bits,
 * so the fragment is reached through the root click handler rather than through a rebind.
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
 * Binding for layout/fragment_login: the root in slot 0, 6 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class FragmentLoginBinding extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 follow the order in which the constructor casts the views for the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelBtn, 1);
        sViewsWithIds.put(R.id.mSubmitButton, 2);
        sViewsWithIds.put(R.id.mLogoImage, 3);
        sViewsWithIds.put(R.id.mContainer, 4);
        sViewsWithIds.put(R.id.mPassKeyboard, 5);
        sViewsWithIds.put(R.id.mTitleText, 6);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The handler reads mFirstHandler when invoked, so it follows later setFirstHandler calls
        // and does nothing while the field is null.
        EventBindings.clicks(root, v -> { if (mFirstHandler != null) mFirstHandler.onClick(v); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; the two setters use 0x1 and 0x2.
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
        // 230 and 231 map to the two handlers; other ids return false without storing.
        if (230 == variableId) {
            setFirstHandler((app.login.LoginFragment) variable);
        }
        else if (231 == variableId) {
            setSecondHandler((app.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstHandler(@Nullable app.login.LoginFragment FirstHandler) {
        // The root click handler reads this field, so the new fragment gets the next click without
        // waiting for a binding pass.
        this.mFirstHandler = FirstHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setSecondHandler(@Nullable app.login.LoginViewModel SecondHandler) {
        this.mSecondHandler = SecondHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both setter bits and the full-rebind bit in one step; no view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
