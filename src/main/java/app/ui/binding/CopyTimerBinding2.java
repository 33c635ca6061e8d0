/*
 * Wires a close button and a share button to a ReferralLinkDialog held as timer, so that clicks on
 * either go to its onClick. setTimer() only records the value, sets a dirty bit and requests a
 * rebind. executeBindings() reads and clears the bits. When the timer bit or the rebind bit is
 * present, it sets or clears both listeners. While no timer is set, the buttons get a null
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.dialogs.ReferralLinkDialog;
import com.draledor.acuvue.consumer.R;

public class CopyTimerBinding2 extends CopyTimerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views found by id fill slots 3 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 3);
        sViewsWithIds.put(2131362772, 4);
        sViewsWithIds.put(R.id.copyButton, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ClickHandler listener;

    public CopyTimerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 sizes the slot array to hold slots 0 through 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CopyTimerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so onFieldChange() is given no observed field and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.draledor.acuvue.consumer.ui.views.CopyTimerImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // invalidateAll() sets only the rebind bit 0x2. The first pass therefore assigns both
        // listeners, which are null if the timer is still unset.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A bit that setTimer() sets during a pass survives to the next pass, because reading and
        // clearing happen together under the lock.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ReferralLinkDialog androidxDatabindingViewDatabindingIncludedLayoutsTimer = this.timer;

        // Mask 3 covers 0x1 (timer) and 0x2 (rebind). Example: setTimer(dialog) leaves 0x1; 1 & 3
        // is 1, so the shared handler is retargeted to that dialog and set on both buttons.
        final ClickHandler androidxDatabindingViewDatabindingIncludedLayoutsTimerAndroidViewViewOnClickListener = ((dirtyFlags & 3) == 0 || androidxDatabindingViewDatabindingIncludedLayoutsTimer == null) ? null : (this.listener == null ? (this.listener = new ClickHandler()) : this.listener).setTarget(androidxDatabindingViewDatabindingIncludedLayoutsTimer)
        ;

        if ((dirtyFlags & 3) != 0) {
            this.closeButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsTimerAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsTimerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        private ReferralLinkDialog value;
        public ClickHandler setTarget(ReferralLinkDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is never null here, because executeBindings() only attaches this handler after
            // setTarget with a non-null timer.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timer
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
        synchronized(this) {
            // Reports pending work while any bit is set; executeBindings() puts the flags back to
            // 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setTimer((ReferralLinkDialog) variable);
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
    public void setTimer(ReferralLinkDialog Timer) {
        this.timer = Timer;
        synchronized(this) {
            // Only the timer bit is marked; the buttons are rewired on the next pass of
            // executeBindings().
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
