/*
 * Binds a form layout to one CallBackBottomSheet. The listener receives text changes from the
 * email and phone inputs and check changes from the checkbox, and it is also handed to
 * ViewBindings.runViewAction together with errorText. setListener sets bit 0x1 and requests a
 * rebind. executeBindings reads and clears the bits and, if the listener or a full rebind is
 * pending, rewires all four views from the current listener. The two wrapper classes forward each
 * callback to the listener method of the same name.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet;
import com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText;

import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapter;
import app.common.ViewBindings;

public class ProfileFormBinding extends DialogFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362188, 5);
        sViewsWithIds.put(2131363627, 6);
        sViewsWithIds.put(2131363301, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }
    /**
     * Both wrappers are created on the first bind with a non-null listener and reused afterwards;
     * only their handler field changes.
     */
    private TextChangeWrapper mTextWatcher;
    private CheckedChangeWrapper mCheckedListener;
    // bit set of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 10 slots. Slots 5 to 8 are id-only views taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 4 hold a TextInputEditText, a PhoneMaskedEditText, an AppCompatCheckBox and a
     * TextView, and slot 9 holds a LinearLayout. The casts must match the view types in the
     * layout, or construction fails with ClassCastException.
     */
    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextInputEditText) bindings[1]
            , (PhoneMaskedEditText) bindings[2]
            , (TextView) bindings[4]
            , (AppCompatCheckBox) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[6]
            );
        // Tags used by mapBindings to locate these views are cleared now that the fields hold
        // them.
        this.formLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.errorText.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass runs the listener block even with no listener set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the only id accepted; others return false and change nothing.
        if (40 == variableId) {
            setListener((CallBackBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind and replaces any pending bits; the only mask in
            // executeBindings, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void setListener(CallBackBottomSheet Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed for the 0x3 block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setListener call during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextChangeWrapper listenerOnTextChanged = null;
        CheckedChangeWrapper listenerOnCheckedChanged = null;
        CallBackBottomSheet listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener both wrapper locals stay null, so the adapters below
                // receive null callbacks.
                if (listener != null) {
                    // read listener::onTextChanged
                    mTextWatcher = (mTextWatcher == null) ? new TextChangeWrapper() : mTextWatcher;
                    listenerOnTextChanged = mTextWatcher.setHandler(listener);
                    // read listener::onCheckedChanged
                    mCheckedListener = (mCheckedListener == null) ? new CheckedChangeWrapper() : mCheckedListener;
                    listenerOnCheckedChanged = mCheckedListener.setHandler(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One text wrapper serves both inputs. Only the CharSequence and three ints are
            // forwarded, not the view, so the listener cannot tell which input changed from these
            // arguments alone.
            TextBindingAdapter.setTextChangeListener(this.emailInput, null, listenerOnTextChanged, null, null);
            TextBindingAdapter.setTextChangeListener(this.phoneInput, null, listenerOnTextChanged, null, null);
            // errorText receives the listener object itself, not a wrapper, and gets it even when
            // it is null.
            ViewBindings.runViewAction(this.errorText, listener);
            CheckBindingAdapter.setCheckedChangeListener(this.checkBox, listenerOnCheckedChanged, null);
        }
    }
    // Forwards text changes to the bound handler; null when no handler is set.
    public static class TextChangeWrapper implements TextBindingAdapter.TextChangeListener {
        private CallBackBottomSheet mHandler;

        public TextChangeWrapper setHandler(CallBackBottomSheet value) {
            this.mHandler = value;
            // Returns null for a null handler, so the adapter call gets null instead of a wrapper
            // with nothing to call.
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
                this.mHandler.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    // Forwards check changes to the bound handler; null when no handler is set.
    public static class CheckedChangeWrapper implements android.widget.CompoundButton.OnCheckedChangeListener {
        private CallBackBottomSheet mHandler;

        public CheckedChangeWrapper setHandler(CallBackBottomSheet value) {
            this.mHandler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
                // The CompoundButton and its new checked state are forwarded as received.
                this.mHandler.onCheckedChanged(arg0, arg1);
        }
    }
}
