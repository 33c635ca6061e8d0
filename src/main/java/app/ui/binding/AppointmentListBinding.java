/*
 * Binds a collapsing-toolbar list screen to a HomeFragment view model, and on each rebind pass
 * routes clicks on five buttons to that view model. The inflated views are mapped into numbered
 * slots and handed, together with two included layouts, to the superclass. Setters and
 * included-layout changes only set bits in dirtyFlags and request a rebind. executeBindings()
 * later reads and clears those bits and does only the matching work. The two included bindings are
 * kept in step: invalidation, pending checks, the lifecycle owner and each binding pass are
 * forwarded to them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.home.HomeFragment;
import com.draledor.acuvue.consumer.R;

public class AppointmentListBinding extends ScreenBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 13 matches the slot array size given to mapBindings, so slots run from 0 to
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The two included layouts sit inside the view in slot 1, which is the
        // CollapsingToolbarLayout passed below, and their bindings fill slots 7 and 8.
        sIncludes.setIncludes(1, 
            new String[] {"banner_user_onboarding", "appointment_banner"}, 
            new int[] {7, 8}, 
            new int[] {R.layout.banner_user_onboarding, R.layout.appointment_banner});
        // Four views found by id rather than by tag fill slots 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(2131363643, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
        sViewsWithIds.put(2131362598, 12);
    }
    // views
    private final CoordinatorLayout rootLayout;
    // listeners
    private ClickHandler listener;

    public AppointmentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot array is built first so the private constructor can pass every typed view to
        // the superclass in a single super() call.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppointmentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, which are ids 0 and 1 in onFieldChange(): the
        // banner and appointment includes.
        super(bindingComponent, root, 2
            , (ViewBindingBase) bindings[8]
            , (ConstraintDetailBinding) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // The included bindings are registered here, and invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings() below all reach into them.
        setContainedBinding(this.toolbarContent);
        setContainedBinding(this.bottomContent);
        this.backButton.setTag(null);
        this.appBar.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton.setTag(null);
        this.menuButton.setTag(null);
        this.retryButton.setTag(null);
        this.filterButton.setTag(null);
        setRootTag(root);
        // This sets the rebind bit and resets both includes, so the first pass wires every button
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a bit set by a setter
        // during this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HomeFragment androidxDatabindingViewDatabindingIncludedLayoutsViewModel = this.viewModel;

        // Mask 12 is 0x4 (viewModel) plus 0x8 (rebind). One ClickHandler is created lazily and
        // then reused. setTarget returns null for a null view model, so in that case the buttons
        // get a null listener. Example: setViewModel(null) sets 0x4, 4 & 12 is 4, and the click
        // listener of every button is cleared.
        final ClickHandler androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener = ((dirtyFlags & 12) == 0 || androidxDatabindingViewDatabindingIncludedLayoutsViewModel == null) ? null : (this.listener == null ? (this.listener = new ClickHandler()) : this.listener).setTarget(androidxDatabindingViewDatabindingIncludedLayoutsViewModel)
        ;

        // Flags holding only the banner or appointment bits give 0 here. Example: with dirtyFlags
        // 0x1, 1 & 12 is 0, so the listeners and the include view models stay as they were.
        if ((dirtyFlags & 12) != 0) {
            this.toolbarContent.setViewModel(androidxDatabindingViewDatabindingIncludedLayoutsViewModel);
            this.bottomContent.setViewModel(androidxDatabindingViewDatabindingIncludedLayoutsViewModel);
            this.searchButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener);
            this.retryButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener);
            this.filterButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener);
        }
        // The includes run their own pending work on every pass, whatever bits were set here, so
        // changes inside them still reach their views.
        executeBindingsOn(this.bottomContent);
        executeBindingsOn(this.toolbarContent);
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        private HomeFragment value;
        public ClickHandler setTarget(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // A button holds this handler only after executeBindings() called setTarget with a
            // non-null view model, so value is set here.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): appointment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Start from the rebind bit alone and reset both includes before requestRebind().
            this.dirtyFlags = 0x8L;
        }
        bottomContent.invalidateAll();
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include has unapplied changes; its own flags are
        // read under the same lock the writers use.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomContent.hasPendingBindings()) {
            return true;
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id returns false so the caller knows the
        // variable does not belong here.
        if (40 == variableId) {
            setViewModel((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner include and field 1 is the appointment include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onBannerChanged((ConstraintDetailBinding) object, fieldId);
            case 1 :
                return onAppointmentChanged((ViewBindingBase) object, fieldId);
        }
        return false ;
    }
    private boolean onBannerChanged(ConstraintDetailBinding Banner, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1; any other field id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onBannerChanged, but sets bit 0x2.
     */
    private boolean onAppointmentChanged(ViewBindingBase Appointment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeFragment ViewModel) {
        // Stores the value, sets bit 0x4, notifies observers of property 40 and requests a rebind;
        // the listener work itself waits for executeBindings().
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomContent.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
    }
}
