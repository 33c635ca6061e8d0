/*
 * Binds an eleven-view voucher layout to one variable, a VoucherDetailFragment view model.
 * setVariable routes id 40 to setViewModel, which stores the fragment, sets dirty bit 0x1 under
 * the lock, notifies the property and requests a rebind. executeBindings takes and clears the
 * bits. When 0x1 or the invalidate-all bit 0x4 is set, it points a reused ClickHandler at the
 * fragment and installs it on clickArea. setLoading only stores its value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.VoucherDetailFragment;

public class ListBinding extends ContainerVoucherAboutBinding {

    private static final IncludedLayouts idMap = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Maps nine view ids to slots 2 to 10, which the private constructor casts to the
        // TextViews and RecyclerView passed to the superclass.
        sparseIds.put(2131362936, 2);
        sparseIds.put(2131363641, 3);
        sparseIds.put(2131363801, 4);
        sparseIds.put(2131363640, 5);
        sparseIds.put(2131363611, 6);
        sparseIds.put(2131363632, 7);
        sparseIds.put(2131363590, 8);
        sparseIds.put(2131363615, 9);
        sparseIds.put(2131363614, 10);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so a rebind is reported pending until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ListBinding(DataBindingComponent bindingComponent, View view) {
        // Size 11 covers slots 0 to 10, all read by the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, idMap, sparseIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8]
                , (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[9]
                , (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3]
                , (RecyclerView) bindings[4]);
        this.clickArea.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // 0x4 falls in the 0x5 mask, so the first pass sets clickArea's listener even if
        // setViewModel is never called.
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
        boolean variableSet = true;
        // Returns true only for id 40; any other id leaves state untouched and returns false.
        if (40 == variableId) {
            setViewModel((VoucherDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    /**
     * Kept across passes: created on the first pass with a non-null view model, then only
     * repointed.
     */
    private ClickHandler clickHandler;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setViewModel call racing with this pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherDetailFragment viewModel = this.viewModel;
        android.view.View.OnClickListener periodDetailsKotlinViewmodelPeriodOnClickAndroidxDatabindingViewBOne = null;

        // 0x1: view model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model the listener stays null, and clickArea's click listener is
            // removed below.
            if (viewModel != null) {
                ClickHandler handler = clickHandler;
                clickHandler = (handler == null) ? new ClickHandler() : handler;
                periodDetailsKotlinViewmodelPeriodOnClickAndroidxDatabindingViewBOne = clickHandler.setListener(viewModel);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setViewModel(v) sets 0x1, and 0x1 & 0x5 is non-zero, so a click on
            // clickArea then calls v.onClick with that view.
            this.clickArea.setOnClickListener(periodDetailsKotlinViewmodelPeriodOnClickAndroidxDatabindingViewBOne);
        }
    }

    public static class ClickHandler implements android.view.View.OnClickListener {
        private VoucherDetailFragment listener;

        public ClickHandler setListener(VoucherDetailFragment listener) {
            this.listener = listener;
            // Null in gives null out, so the caller can hand the result straight to
            // setOnClickListener.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }

    @Override
    public void setViewModel(VoucherDetailFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        // Stores only; no dirty bit or rebind follows, and executeBindings never reads this field.
        this.loading = Loading;
    }
}
