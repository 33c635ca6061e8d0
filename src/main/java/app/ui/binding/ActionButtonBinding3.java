/*
 * Binds a click handler object to the close button of a layout whose root is a ConstraintLayout.
 * The setter stores the handler in the inherited viewModel field, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits. When the
 * handler bit or the full-rebind bit is set, it wires a reused listener that forwards clicks to
 * the handler. The constructor ends with invalidateAll, so the first pass applies the current
 * handler even when it is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ActionButtonBinding3 extends ListItemIconBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to slots 2 and 3 of the four-slot array that mapBindings fills; slots
        // 0 and 1 are the root and the close button, the two views tagged in the layout.
        sViewsWithIds.put(2131363627, 2);
        sViewsWithIds.put(2131363260, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private app.ui.binding.ActionButtonBinding3.ActionClickListener mListener;
    // 0x1: handler, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ActionButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (40 == variableId) {
            setHandler((app.account.dialogs.ReferralQrDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since the full-rebind bit alone makes every mask in
            // executeBindings match.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets the variable value for {@code handler}.
     */
    
    public void setHandler(app.account.dialogs.ReferralQrDialog handler) {
        this.viewModel = handler;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the handler change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running meanwhile
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.account.dialogs.ReferralQrDialog handler = this.viewModel;
        // Mask 0x3 covers the handler bit and the full-rebind bit; for example after invalidateAll
        // dirtyFlags is 0x2, 0x2 & 0x3 is non-zero, so the listener is rebound.
        long dirtyFlagsOnehandler = dirtyFlags & 0x3L;
        app.ui.binding.ActionButtonBinding3.ActionClickListener androidViewViewOnClickListenerHandlerNull = null;
        if ((dirtyFlagsOnehandler) != 0 && handler != null) {
            // the listener instance is created once and reused
            androidViewViewOnClickListenerHandlerNull = (((this).mListener) == null) ? (this).mListener = new app.ui.binding.ActionButtonBinding3.ActionClickListener() : (this).mListener;
            // setListener returns null for a null handler, so clearing the handler also clears the
            // button's click listener below.
            androidViewViewOnClickListenerHandlerNull = androidViewViewOnClickListenerHandlerNull.setListener(handler);
        }
        if ((dirtyFlagsOnehandler) != 0) {
            // Runs even when the handler is null, passing null to remove any earlier listener.
            this.closeButton.setOnClickListener(androidViewViewOnClickListenerHandlerNull);
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        /**
         * Target of onClick; replaced on each bind instead of creating a new listener object.
         */
        private app.account.dialogs.ReferralQrDialog listener;
        public app.ui.binding.ActionButtonBinding3.ActionClickListener setListener(app.account.dialogs.ReferralQrDialog value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }

    @Override
    public void setViewModel(app.account.dialogs.ReferralQrDialog viewModel) {
        // Entry point declared by the parent type; it routes to setHandler so the dirty bit and
        // property notification stay the same.
        setHandler(viewModel);
    }
}
