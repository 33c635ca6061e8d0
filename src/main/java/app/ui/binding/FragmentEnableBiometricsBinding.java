/*
 * Binds the biometrics-enrolment layout: a label and two buttons whose taps go to the enrolment
 * screen. The click listener is attached once in the constructor and reads viewModel on each tap.
 * Because of that, setViewModel takes effect without any bind pass, and executeBindings only
 * clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.biometry.BiometryEnrollFragment;

/**
 * Binding for layout/fragment_enable_biometrics: the root in slot 0, the label and the two
 * buttons in slots 1 to 3; the buttons' taps go to the screen.
 */
public class FragmentEnableBiometricsBinding extends BiometryEnrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    /**
     * Bit 0x1 is the view model and 0x2 a full rebind. The starting value of -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnableBiometricsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEnableBiometricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        label.setTag(null);
        notNow.setTag(null);
        turnOn.setTag(null);
        // One listener serves both buttons, and the view passed in tells the screen which one was
        // tapped. Taps that arrive before a view model is set are dropped.
        View.OnClickListener click = view -> {
            if (viewModel != null) viewModel.onClick(view);
        };
        notNow.setOnClickListener(click);
        turnOn.setOnClickListener(click);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatch goes by the value's type, not by variableId. Any id carrying a
        // BiometryEnrollFragment is accepted, and a null value returns false.
        if (variable instanceof BiometryEnrollFragment) {
            setViewModel((BiometryEnrollFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BiometryEnrollFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notice is sent here; the setter only sets the flag and requests a
        // rebind.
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
