/*
 * Binds a progress list screen to one state object that supplies a click handler and two booleans.
 * The first boolean hides the close button. The second hides the retry button and chooses between
 * two string resources for the message text. Four views send their clicks to the handler, and
 * setting the state or calling invalidateAll refreshes all of this at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.valdaria.GadgetsUseDurationFragment;

public class ProgressListBinding3 extends ProgressListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 7 are reached by id, while slots 1 to 4 are bound views and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 5);
        sViewsWithIds.put(2131362654, 6);
        sViewsWithIds.put(2131362550, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on first use and re-pointed at the current itemState on each rebind.
     */
    @Nullable
    private StateClickListener clickListener;

    public ProgressListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the booleans are read directly, so a later change inside the state
        // object appears only after setItemState or invalidateAll.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1], (ImageButton) bindings[2], (Button) bindings[4], (RecyclerView) bindings[7]
                , (ImageView) bindings[6], (ProgressBar) bindings[3], (TextView) bindings[5]
        );
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted, and its value must be a GadgetsUseDurationFragment or null; any
        // other id returns false.
        if (40 == variableId) {
            setItemState((GadgetsUseDurationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is the full-refresh bit and passes the single 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemState(@Nullable GadgetsUseDurationFragment ItemState) {
        // Bit 0x1 also passes 0x3, so a new state refreshes every bound view; this binding has no
        // finer-grained update.
        this.itemState = ItemState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String buttonText = null;
        int ButtonVisibilityGone = 0;
        int progressVisibilityGone = 0;
        boolean durationDirectOpening = false;
        boolean itemStateDurationDirectOpening = false;
        StateClickListener itemStateOnClickAndroidViewViewOnClickListener = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GadgetsUseDurationFragment itemState = this.itemState;

        // 0x3, itemState (0x1) plus full refresh (0x2), is the only mask used here, so every view
        // update happens together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null itemState both booleans stay false: the close and retry buttons become
            // VISIBLE (0), the message uses the second resource id, and the null listener removes
            // clicks.
            if (itemState != null) {
                // read itemState::onClick
                if (clickListener == null) {
                    clickListener = new StateClickListener();
                }
                itemStateOnClickAndroidViewViewOnClickListener = clickListener.withHandler(itemState);


                // read itemState.durationDirectOpening()
                itemStateDurationDirectOpening = itemState.isFirstScreen();


                // read itemState.getDurationDirectOpening()
                durationDirectOpening = itemState.isEditMode();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStateDurationDirectOpening) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (durationDirectOpening) {
                    dirtyFlags |= 0x88L;
                } else {
                    dirtyFlags |= 0x44L;
                }
            }


                // read itemState.durationDirectOpening() ? View.INVISIBLE : View.VISIBLE
                ButtonVisibilityGone = ((itemStateDurationDirectOpening) ? (4) : (0));
                // read itemState.getDurationDirectOpening() ? View.INVISIBLE : View.VISIBLE
                progressVisibilityGone = ((durationDirectOpening) ? (4) : (0));
                // Example: isEditMode() true makes retryButton INVISIBLE (4), which keeps its
                // space in the layout unlike GONE, and takes the text from the first resource id;
                // false gives VISIBLE (0) and the second id.
                buttonText = this.messageText.getResources().getString(durationDirectOpening ? 2131954286 : 2131954291);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves closeButton, backButton, messageText and retryButton, and each
            // click goes to itemState.onClick with the view that was clicked.
            this.closeButton.setOnClickListener(itemStateOnClickAndroidViewViewOnClickListener);
            this.closeButton.setVisibility(ButtonVisibilityGone);
            this.backButton.setOnClickListener(itemStateOnClickAndroidViewViewOnClickListener);
            this.messageText.setOnClickListener(itemStateOnClickAndroidViewViewOnClickListener);
            this.retryButton.setOnClickListener(itemStateOnClickAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.messageText, buttonText);
            this.retryButton.setVisibility(progressVisibilityGone);
        }
    }
    // Listener Stub Implementations

    public static class StateClickListener implements android.view.View.OnClickListener {
        private GadgetsUseDurationFragment value;

        public StateClickListener withHandler(GadgetsUseDurationFragment value) {
            this.value = value;
            // A null handler gives a null listener, so the four views end up with no click
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): itemState
        flag 1 (0x2L): null
    flag mapping end*/
}
