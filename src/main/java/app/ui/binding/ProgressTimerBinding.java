/*
 * Drives a stepped reminder screen from five variables: a ReminderFrequencyFragment item that
 * receives clicks from four buttons, a loading flag, title and subtitle strings, and a
 * ReminderViewModel state. Each setter stores its value, sets its own bit (0x1 to 0x10), notifies
 * observers and requests a rebind. executeBindings() snapshots and clears the bits and derives
 * visibilities from loading and from state.isReminderMissing(). It then updates only the views
 * whose source bit, or the rebind bit 0x20, is set. Because each variable has its own mask,
 * setting the title leaves the listeners and visibilities alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.reminder.ReminderFrequencyFragment;
import app.reminder.ReminderViewModel;

public class ProgressTimerBinding extends SegmentedProgressBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views found by id fill slots 9 to 12; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362897, 9);
        sViewsWithIds.put(2131363627, 10);
        sViewsWithIds.put(2131362309, 11);
        sViewsWithIds.put(2131363789, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ClickHandler listener;

    public ProgressTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 13 sizes the slot array to hold slots 0 through 12.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProgressTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the five variables is observed for field changes, so new
        // values arrive only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.stepLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear share the setters' lock, so a setter that runs mid-pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so all updates in this pass use one consistent
        // set of values.
        final ReminderFrequencyFragment androidxDatabindingViewDatabindingIncludedLayoutsItem = this.item;
        final boolean androidxDatabindingViewDatabindingIncludedLayoutsLoading = this.loading;
        final String androidxDatabindingViewDatabindingIncludedLayoutsTitle = this.title;
        final String androidxDatabindingViewDatabindingIncludedLayoutsSubtitle = this.subtitle;
        final ReminderViewModel androidxDatabindingViewDatabindingIncludedLayoutsState = this.state;
        // These derived values start at 0, which is View.VISIBLE, but each one is applied only
        // under the same mask that computes it.
        int androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDatabindingIncludedLayoutsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissing = false;

        // Mask 33 is 0x20 (rebind) plus 0x1 (item). A null item makes setTarget return null, so
        // all four buttons lose their listener.
        final ClickHandler androidxDatabindingViewDatabindingIncludedLayoutsItemAndroidViewViewOnClickListener = ((dirtyFlags & 33) == 0 || androidxDatabindingViewDatabindingIncludedLayoutsItem == null) ? null : (this.listener == null ? (this.listener = new ClickHandler()) : this.listener).setTarget(androidxDatabindingViewDatabindingIncludedLayoutsItem)
        ;

        // Mask 34 is rebind plus loading. Example: setLoading(true) sets only 0x2; 2 & 34 is 2, so
        // the three views become VISIBLE, while 2 & 36 and 2 & 40 are 0, so neither text is
        // reapplied.
        if ((dirtyFlags & 34) != 0) {

            if ((dirtyFlags & 34) != 0) {
                if(androidxDatabindingViewDatabindingIncludedLayoutsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read loading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDatabindingIncludedLayoutsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDatabindingIncludedLayoutsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 48 is rebind plus state. With a null state, isReminderMissing stays false, so the
        // screen is laid out as if no reminder were missing.
        if ((dirtyFlags & 48) != 0) {

                if (androidxDatabindingViewDatabindingIncludedLayoutsState != null) {
                    // read state.isReminderMissing()
                    androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissing = androidxDatabindingViewDatabindingIncludedLayoutsState.isReminderMissing();
                }
            if ((dirtyFlags & 48) != 0) {
                if(androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 48) != 0) {
                if(androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read state.isReminderMissing() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissingViewGONEViewVISIBLE = ((androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissing) ? (View.GONE) : (View.VISIBLE));
                // read state.isReminderMissing() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissingViewVISIBLEViewGONE = ((androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissing) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when the item bit or the rebind bit is set, using the listener worked out above,
        // which may be null.
        if ((dirtyFlags & 33) != 0) {
            this.backButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsItemAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsItemAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsItemAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsItemAndroidViewViewOnClickListener);
        }
        // With loading false, the icon, the step label and the title text are set to GONE and take
        // up no space.
        if ((dirtyFlags & 34) != 0) {
            this.icon.setVisibility(androidxDatabindingViewDatabindingIncludedLayoutsLoadingViewVISIBLEViewGONE);
            this.stepLabel.setVisibility(androidxDatabindingViewDatabindingIncludedLayoutsLoadingViewVISIBLEViewGONE);
            this.titleText.setVisibility(androidxDatabindingViewDatabindingIncludedLayoutsLoadingViewVISIBLEViewGONE);
        }
        // Example: when state reports a missing reminder, the back button, next button and
        // progress bar become VISIBLE and the action button GONE; when it is not missing, or state
        // is null, the opposite holds.
        if ((dirtyFlags & 48) != 0) {
            this.backButton.setVisibility(androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissingViewVISIBLEViewGONE);
            this.nextButton.setVisibility(androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissingViewVISIBLEViewGONE);
            this.progressBar.setVisibility(androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissingViewVISIBLEViewGONE);
            this.actionButton.setVisibility(androidxDatabindingViewDatabindingIncludedLayoutsStateIsReminderMissingViewGONEViewVISIBLE);
        }
        // Mask 36 is rebind plus the title bit 0x4, so the title text is rewritten only when
        // setTitle ran or on a full rebind.
        if ((dirtyFlags & 36) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDatabindingIncludedLayoutsTitle);
        }
        // Mask 40 is rebind plus the subtitle bit 0x8; this mask is unrelated to the variable id
        // 40 used in setVariable().
        if ((dirtyFlags & 40) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepLabel, androidxDatabindingViewDatabindingIncludedLayoutsSubtitle);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        private ReminderFrequencyFragment value;
        public ClickHandler setTarget(ReminderFrequencyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is set here, because a button receives this handler only after setTarget was
            // called with a non-null item.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): loading
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): state
        flag 5 (0x20L): null
        flag 6 (0x40L): loading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): loading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): state.isReminderMissing() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): state.isReminderMissing() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): state.isReminderMissing() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): state.isReminderMissing() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The rebind bit 0x20 is part of every mask in executeBindings(), so the first pass
            // sets all listeners, visibilities and texts.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, derived bits included, until
            // executeBindings() clears them.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Five variable ids are accepted, each routed to its setter; any other id returns false.
        // Loading is cast to boolean, so a null or non-Boolean value throws when it is unboxed.
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((ReminderFrequencyFragment) variable);
        }
        else if (44 == variableId) {
            setLoading((boolean) variable);
        }
        else if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (39 == variableId) {
            setSubtitle((String) variable);
        }
        else if (128 == variableId) {
            setState((ReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observed for field changes, so nothing is ever marked here.
        return false ;
    }
    @Override
    public void setItem(ReminderFrequencyFragment Item) {
        // Bit 0x1 reaches only the listener block, through mask 33.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // Bit 0x2 reaches only the loading visibility block, through mask 34.
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // Bit 0x4 reaches only the title text update, through mask 36.
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        // Bit 0x8 reaches only the step label text update, through mask 40.
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setState(ReminderViewModel State) {
        // Bit 0x10 reaches only the four visibilities that depend on isReminderMissing(), through
        // mask 48.
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
}
