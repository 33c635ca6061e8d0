/*
 * Binds a ButtonClickHandler to a row layout so that clicks on iconButton reach the handler.
 * Setting the handler marks dirty bit 1 and requests a rebind, and invalidateAll marks bit 2.
 * executeBindings later clears the bits under the object lock and attaches or removes a single
 * reused ClickListener. The bit mask is the state shared between the setters and executeBindings,
 * so every setter must mark its bit before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ButtonClickHandler;

public class ButtonRowBinding extends OptionRowBinding {
    private ButtonClickHandler mViewModel;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private ButtonRowBinding.ClickListener mAndroidViewViewOnClickListener;
    /**
     * Bit 1 means a new handler and bit 2 a full refresh. The -1 set in the constructor is
     * replaced by invalidateAll before the first pass, so that pass treats everything as changed.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Each entry maps a view id to the slot that mapBindings fills for it. No other layouts
        // are included here, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 2);
        sViewsWithIds.put(2131362226, 3);
    }

    public ButtonRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	// The bindings array has four slots: 0 is the root LinearLayout, 1 the icon button, and 2
    	// and 3 the views found through sViewsWithIds.
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageButton)bindings[1]), ((TextView)bindings[3]), ((TextView)bindings[2]));
        this.mDirtyFlags = -1;
        this.iconButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the variable id this binding answers to, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable was
        // not taken.
        if (40 == variableId) {
            setViewModel((ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        ButtonClickHandler viewModel;
        View.OnClickListener clickListener;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point marks new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        viewModel = this.mViewModel;
        // Mask 3 covers bit 1 (handler set) and bit 2 (full refresh). With a null handler the
        // listener stays null, and the button's click listener is cleared below.
        if((dirtyFlags & 3) != 0 && viewModel != null) {
            if(this.mAndroidViewViewOnClickListener == null) {
                this.mAndroidViewViewOnClickListener = new ButtonRowBinding.ClickListener();
            }

            ButtonRowBinding.ClickListener listener = this.mAndroidViewViewOnClickListener.setListener(viewModel);
            clickListener = ((View.OnClickListener)listener);
        }
        else {
            clickListener = null;
        }

        if((dirtyFlags & 3) != 0) {
            this.iconButton.setOnClickListener(clickListener);
        }
    }

    public void setViewModel(@Nullable ButtonClickHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * There is one instance per binding, reused on every pass; only the handler reference changes.
     */
    public static class ClickListener implements View.OnClickListener {
        private ButtonClickHandler listener;

        public ButtonRowBinding.ClickListener setListener(ButtonClickHandler listener) {
            this.listener = listener;
            // Returning null for a null handler lets executeBindings pass null to
            // setOnClickListener, which removes any earlier listener.
            return listener == null ? null : this;
        }

        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

}
