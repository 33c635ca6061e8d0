/*
 * Binds an eight-view dialog layout to two variables, a PutOnSurveyFragment handler and a busy
 * flag. setVariable routes id 40 to setHandler and id 37 to setBusy. Each setter stores the value,
 * sets its dirty bit under the lock, notifies the property and requests a rebind. executeBindings
 * then takes and clears the bits. When the handler is dirty it installs one reused ClickHandler on
 * four views, and when busy is dirty it sets the close button's visibility. setYesNoHandler only
 * stores its value and schedules nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons;

import ixrilio.IxriLioSurveyViewModel;
import ixrilio.PutOnSurveyFragment;

public class DialogBinding extends FragmentAfterFittingContactLensesOnBinding {

    private static final IncludedLayouts idMap = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Maps three view ids to slots 5, 6 and 7, which the private constructor casts to the
        // ProgressBar, TextView and YesNoTwoButtons passed to the superclass.
        sparseIds.put(2131363221, 5);
        sparseIds.put(2131363627, 6);
        sparseIds.put(R.id.yesNoTwoButtons, 7);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so a pending rebind is reported from construction;
     * invalidateAll then replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public DialogBinding(DataBindingComponent bindingComponent, View view) {
        // Size 8 covers slots 0 to 7, all of which the private constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, idMap, sparseIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageButton) bindings[1], (ImageButton) bindings[2], (Button) bindings[4]
                , (ImageView) bindings[3], (ProgressBar) bindings[5], (TextView) bindings[6]
                , (YesNoTwoButtons) bindings[7]);
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.image.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first pass with 0x8, which falls in both the 0x9 and 0xa masks, so
        // listeners and visibility are applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 40 and 37. A value of the wrong type fails the cast, and a
        // null for id 37 cannot be unboxed to boolean.
        boolean variableSet = true;
        if (40 == variableId) {
            setHandler((PutOnSurveyFragment) variable);
        }
        else if (37 == variableId) {
            setBusy((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x8 alone makes every branch of
            // executeBindings run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    /**
     * Created on the first pass with a non-null handler and reused afterwards; each later pass
     * only repoints its listener.
     */
    private ClickHandler clickHandler;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs after this sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PutOnSurveyFragment handler = this.handler;
        boolean busy = this.busy;
        android.view.View.OnClickListener fragmentLensesReminderNotificationDialogOnClickAndroidxDatabindingViewBOne = null;
        int dialogSurveyConfirmCircleViewVISIBLECommonAndroidxDatabindingViewBFOURBOneDialogSurveyCompleteCircleViewVISIBLECommonAndroidxDatabindingViewBFOURBZERODialogSurveyPregressViewVISIBLECommonAndroidxDatabindingViewBZERODialogSurveyPregressViewGONECommonAndroidxDatabindingViewBFOURBZEROJavaLangStringZERO = 0;

        // 0x1: handler changed, 0x2: busy changed, 0x8: everything invalidated
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null handler the listener stays null, and the block below removes the click
            // listeners from all four views.
            if (handler != null) {
                ClickHandler handler1 = clickHandler;
                clickHandler = (handler1 == null) ? new ClickHandler() : handler1;
                fragmentLensesReminderNotificationDialogOnClickAndroidxDatabindingViewBOne = clickHandler.setListener(handler);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (busy) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read boolean ? View.INVISIBLE : View.VISIBLE
            dialogSurveyConfirmCircleViewVISIBLECommonAndroidxDatabindingViewBFOURBOneDialogSurveyCompleteCircleViewVISIBLECommonAndroidxDatabindingViewBFOURBZERODialogSurveyPregressViewVISIBLECommonAndroidxDatabindingViewBZERODialogSurveyPregressViewGONECommonAndroidxDatabindingViewBFOURBZEROJavaLangStringZERO = (busy) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: setHandler(f) sets 0x1, which matches 0x9, so close, back, confirm and
            // image all share the ClickHandler, and each click reaches f.onClick with the clicked
            // view. A busy-only change, 0x2, leaves these listeners untouched.
            this.closeButton.setOnClickListener(fragmentLensesReminderNotificationDialogOnClickAndroidxDatabindingViewBOne);
            this.backButton.setOnClickListener(fragmentLensesReminderNotificationDialogOnClickAndroidxDatabindingViewBOne);
            this.confirmButton.setOnClickListener(fragmentLensesReminderNotificationDialogOnClickAndroidxDatabindingViewBOne);
            this.image.setOnClickListener(fragmentLensesReminderNotificationDialogOnClickAndroidxDatabindingViewBOne);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the close button depends on busy. setBusy(true) sets 0x2, which matches 0xa,
            // and hides the button while keeping its layout space; setBusy(false) shows it again.
            this.closeButton.setVisibility(dialogSurveyConfirmCircleViewVISIBLECommonAndroidxDatabindingViewBFOURBOneDialogSurveyCompleteCircleViewVISIBLECommonAndroidxDatabindingViewBFOURBZERODialogSurveyPregressViewVISIBLECommonAndroidxDatabindingViewBZERODialogSurveyPregressViewGONECommonAndroidxDatabindingViewBFOURBZEROJavaLangStringZERO);
        }
    }

    /**
     * Adapter that forwards each click to the current PutOnSurveyFragment's onClick with the
     * clicked view.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private PutOnSurveyFragment listener;

        public ClickHandler setListener(PutOnSurveyFragment listener) {
            this.listener = listener;
            // Returns null for a null listener and itself otherwise, so the result can go straight
            // to setOnClickListener.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }

    @Override
    public void setHandler(PutOnSurveyFragment Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 40 is the same id setVariable routes to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setYesNoHandler(IxriLioSurveyViewModel yesNoHandler) {
        // Stores only: no dirty bit, notification or rebind follows, so this value alone never
        // triggers executeBindings.
        this.yesNoHandler = yesNoHandler;
    }

    @Override
    public void setBusy(boolean Busy) {
        this.busy = Busy;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
}
