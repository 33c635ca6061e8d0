/*
 * Binds a layout holding a filter button, a RecyclerView and an included banner layout (the
 * emptyView binding) to two variables. The variables are an AccountHistoryFragment that handles
 * the button click and a RewardsViewModel whose expiry-events LiveData supplies the banner label.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. The lifecycle owner and invalidation are forwarded to the included banner binding, and its
 * pending state counts toward this binding's own.
 */
package app.ui.binding;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.dialogs.AccountHistoryFragment;
import app.home.RewardsViewModel;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.AccountHistoryFilterButton;

public class AccountHistoryFilterBinding extends FilterRecyclerBinding {
    /**
     * Declares that the root view (slot 0) contains the included banner layout, whose binding is
     * placed in slot 2 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the RecyclerView's id to slot 3; the filter button has no entry here and is found
     * through its binding tag, landing in slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * One listener instance is kept across passes; executeBindings only swaps the fragment it
     * forwards to.
     */
    private HandlerOnClickListener mClickHandlerListener;
    /**
     * Bits: 0x1 banner changed, 0x2 expiry LiveData changed, 0x4 fragment, 0x8 filter view model,
     * 0x10 full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "layout_expiring_points_home_banner" }, new int[] { 2 }, new int[] { R.layout.layout_expiring_points_home_banner });
        sViewsWithIds = new SparseIntArray();
        AccountHistoryFilterBinding.sViewsWithIds.put(2131361850, 3);
    }

    public AccountHistoryFilterBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, AccountHistoryFilterBinding.sIncludes, AccountHistoryFilterBinding.sViewsWithIds));
    }

    private AccountHistoryFilterBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 2 is the number of observed fields: field 0 is the included banner and field 1 the
        // expiry LiveData, matching the cases in onFieldChange.
        super(dataBindingComponent, view, 2, (RecyclerView)array[3], (TextImageBinding)array[2], (AccountHistoryFilterButton)array[1]);
        // invalidateAll at the end of this constructor replaces this value with the full-rebind
        // bit alone.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.emptyView);
        // Clears the tag by which mapBindings located the button.
        this.filterButton.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeIncludedBanner(final TextImageBinding textImageBinding, final int n) {
        // Only property id 0, which stands for all properties, marks the banner dirty. Bit 0x1 is
        // in neither mask of executeBindings, so such a change only leads to the nested banner
        // binding executing again.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onChangeViewModelData(final LiveData<Pair<String, String>> liveData, final int n) {
        // Only a whole-value change (id 0) of the observed LiveData counts; it sets bit 0x2 so the
        // label is rebuilt from the new pair.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    @Override
    public void setFilterViewModel(final RewardsViewModel mFilterViewModel) {
        this.mFilterViewModel = mFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // 52 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included banner also counts, so a caller waiting on pending
        // bindings waits for it too.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        if (52 == variableId) {
            setFilterViewModel((RewardsViewModel) variable);
        }
        else if (40 == variableId) {
            setViewModel((AccountHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x10 is in both masks in executeBindings, so one full
            // pass rebuilds the label and rebinds the click handler.
            this.mDirtyFlags = 16L;
        }
        // Invalidates the nested banner too, so its own views are refreshed in the same pass.
        this.emptyView.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The field index is the one fixed by the constructor or passed to
        // updateLiveDataRegistration; any other index reports no change.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModelData((LiveData<Pair<String, String>>)o, n2);
            }
            case 0: {
                return this.onChangeIncludedBanner((TextImageBinding)o, n2);
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass re-marks its
            // bit for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccountHistoryFragment mViewModel = this.mViewModel;
        final RewardsViewModel mFilterViewModel = this.mFilterViewModel;
        // 0x14 selects the fragment bit or full rebind. For example, after only setFilterViewModel
        // the flags are 0x8, and 0x8 & 0x14 is 0, so the click handler is left untouched.
        final long n = mDirtyFlags & 0x14L;
        String s = null;
        HandlerOnClickListener clickHandlerListener;
        // With no fragment the listener stays null, and the button's click listener is cleared
        // below.
        if (n != 0L && mViewModel != null) {
            HandlerOnClickListener mClickHandlerListener = this.mClickHandlerListener;
            if (mClickHandlerListener == null) {
                mClickHandlerListener = new HandlerOnClickListener();
                this.mClickHandlerListener = mClickHandlerListener;
            }
            clickHandlerListener = mClickHandlerListener.setHandler(mViewModel);
        }
        else {
            clickHandlerListener = null;
        }
        // 0x1A covers the LiveData bit, the filter view model bit and full rebind; flags 0x8 give
        // 0x8 & 0x1A = 0x8, so the label is rebuilt.
        final long n2 = mDirtyFlags & 0x1AL;
        if (n2 != 0L) {
            LiveData<Pair<String, String>> liveData;
            if (mFilterViewModel != null) {
                liveData = mFilterViewModel.getExpiryEvents();
            }
            else {
                liveData = null;
            }
            // Registers the LiveData as observed field 1, replacing any earlier one, so its later
            // changes reach onFieldChange case 1; a null value unregisters it.
            this.updateLiveDataRegistration(1, liveData);
            Pair<String, String> pair;
            if (liveData != null) {
                pair = liveData.getValue();
            }
            else {
                pair = null;
            }
            String second;
            if (pair != null) {
                second = pair.second;
                s = pair.first;
            }
            else {
                second = null;
            }
            // With no pair both format arguments are null, and the label is still formatted from
            // the resource string.
            s = this.getRoot().getResources().getString(2131952483, s, second);
        }
        if (n2 != 0L) {
            this.emptyView.setLabel(s);
        }
        if (n != 0L) {
            this.emptyView.setItem(mViewModel);
            this.filterButton.setOnClickListener(clickHandlerListener);
        }
        // Runs the nested banner binding on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so the nested binding gets the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setViewModel(final AccountHistoryFragment mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 feeds only the 0x14 mask, so a new fragment rebinds the button listener and
            // the banner item but not the label.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    /**
     * Forwards clicks to the fragment it currently holds; executeBindings keeps one instance and
     * retargets it each pass.
     */
    public static class HandlerOnClickListener implements View.OnClickListener
    {
        private AccountHistoryFragment handler;
        
        /**
         * Returns null for a null handler, which clears the view's listener when passed to
         * setOnClickListener.
         */
        public HandlerOnClickListener setHandler(final AccountHistoryFragment handler) {
            this.handler = handler;
            HandlerOnClickListener handlerOnClickListener;
            if (handler == null) {
                handlerOnClickListener = null;
            }
            else {
                handlerOnClickListener = this;
            }
            return handlerOnClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            this.handler.onClick(view);
        }
    }
}
