/*
 * Binds a SimulatorFragment as the click handler of tabIcon. This class keeps no root field of its
 * own: slot 0, a ConstraintLayout, goes to the inherited container. The setter marks bit 0x1 and
 * invalidateAll marks 0x2. When either bit is set, executeBindings attaches a reused forwarding
 * listener, or clears the listener when the fragment is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.draledor.acuvue.consumer.R;

public class SimulatorTabBinding extends SimulatorTabsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three view ids fill slots 2 to 4 of the five-slot array; slots 0 and 1 are the two views
        // tagged in the layout.
        sViewsWithIds.put(R.id.helpIcon, 2);
        sViewsWithIds.put(R.id.simulatorView, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    // listeners
    private app.ui.binding.SimulatorTabBinding.LensTabClickListener mListener;
    // 0x1: click listener, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SimulatorTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimulatorTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.draledor.acuvue.consumer.ui.simulator.view.SimulatorForLensHoleView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Only the two tagged views have their tags cleared; the other three come from id lookups.
        this.tabIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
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
        // Id 40 carries the fragment; any other id returns false.
        if (40 == variableId) {
            setClickListener((app.simulator.SimulatorFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets the variable value for {@code clickListener}.
     */
    
    public void setClickListener(app.simulator.SimulatorFragment clickListener) {
        // The fragment is kept in the inherited viewModel field, which executeBindings reads back.
        this.viewModel = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.simulator.SimulatorFragment clickListener = this.viewModel;
        // Example: a later setClickListener(null) gives 0x1 & 0x3 = 1 with a null fragment, so no
        // listener object is touched and tabIcon's click listener is set to null.
        long dirtyFlagsOneclickListener = dirtyFlags & 0x3L;
        app.ui.binding.SimulatorTabBinding.LensTabClickListener androidViewViewOnClickListenerClickListenerNull = null;
        if ((dirtyFlagsOneclickListener) != 0 && clickListener != null) {
            // the listener instance is created once and reused
            androidViewViewOnClickListenerClickListenerNull = (((this).mListener) == null) ? (this).mListener = new app.ui.binding.SimulatorTabBinding.LensTabClickListener() : (this).mListener;
            // The same listener object is repointed at the new fragment, so tabIcon keeps one
            // listener instance across binds.
            androidViewViewOnClickListenerClickListenerNull = androidViewViewOnClickListenerClickListenerNull.setListener(clickListener);
        }
        if ((dirtyFlagsOneclickListener) != 0) {
            this.tabIcon.setOnClickListener(androidViewViewOnClickListenerClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class LensTabClickListener implements android.view.View.OnClickListener{
        /**
         * Fragment that receives clicks; replaced on each non-null bind.
         */
        private app.simulator.SimulatorFragment listener;
        public app.ui.binding.SimulatorTabBinding.LensTabClickListener setListener(app.simulator.SimulatorFragment value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onClick.
            this.listener.onClick(arg0);
        }
    }

    @Override
    public void setViewModel(app.simulator.SimulatorFragment viewModel) {
        // Routes the parent's setter to setClickListener so both names set the same field and
        // dirty bit.
        setClickListener(viewModel);
    }
}
