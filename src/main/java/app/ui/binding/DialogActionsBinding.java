/*
 * Binds a ContextualTutorialDialog to a layout in which a close button and a menu button both
 * forward clicks to the dialog's onClick. The other views are only passed on to the superclass,
 * and no values are bound to them. setDialog() sets bit 0x1 and requests a rebind.
 * executeBindings() clears the bits under a lock and reassigns both listeners when bit 0x1 or 0x2
 * is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog;

public class DialogActionsBinding extends DialogBinding7  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven views found by id fill slots 3 to 13; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363726, 3);
        sViewsWithIds.put(2131363735, 4);
        sViewsWithIds.put(R.id.topGuideline, 5);
        sViewsWithIds.put(2131362242, 6);
        sViewsWithIds.put(2131362251, 7);
        sViewsWithIds.put(2131362240, 8);
        sViewsWithIds.put(R.id.bodyView, 9);
        sViewsWithIds.put(2131363596, 10);
        sViewsWithIds.put(2131363597, 11);
        sViewsWithIds.put(2131363598, 12);
        sViewsWithIds.put(R.id.captionView, 13);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private ClickHandler listener;

    public DialogActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 sizes the slot array for slots 0 through 13.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which is why onFieldChange() has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // The tags on the two buttons and the root are cleared after the mapping has used them;
        // these three views are the ones assigned in this class.
        this.closeButton.setTag(null);
        this.menuButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with the rebind bit 0x2 alone, so the
        // first pass of executeBindings() wires both buttons even if no dialog was ever set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock with setDialog(), so a change made during a
        // pass stays marked for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ContextualTutorialDialog androidxDatabindingViewDatabindingIncludedLayoutsDialog = this.dialog;

        // Mask 3 is the dialog bit 0x1 plus the rebind bit 0x2. Example: setDialog(null) sets 0x1;
        // 1 & 3 is nonzero and the dialog is null, so both buttons get a null listener and stop
        // forwarding clicks.
        final ClickHandler androidxDatabindingViewDatabindingIncludedLayoutsDialogAndroidViewViewOnClickListener = ((dirtyFlags & 3) == 0 || androidxDatabindingViewDatabindingIncludedLayoutsDialog == null) ? null : (this.listener == null ? (this.listener = new ClickHandler()) : this.listener).setTarget(androidxDatabindingViewDatabindingIncludedLayoutsDialog)
        ;

        if ((dirtyFlags & 3) != 0) {
            this.closeButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsDialogAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsDialogAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        private ContextualTutorialDialog value;
        public ClickHandler setTarget(ContextualTutorialDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // executeBindings() only calls setTarget with a non-null dialog, so value is set
            // whenever a button holds this handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains set; a completed pass resets the flags to 0.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false, and an object that is not a
        // ContextualTutorialDialog fails the cast.
        if (40 == variableId) {
            setDialog((ContextualTutorialDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to mark.
        return false ;
    }

    @Override
    public void setDialog(ContextualTutorialDialog Dialog) {
        // This marks only the dialog bit; the buttons change on the next pass of executeBindings().
        this.dialog = Dialog;
        // The bit is set under the same lock executeBindings() uses, so it cannot be lost between
        // that method's read and its clear.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
