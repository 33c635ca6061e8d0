/*
 * Binds the order-creation screen's views, wraps one nested list container in its own binding, and
 * hands taps on five buttons to the fragment stored as viewModel. The constructor maps 15 slots,
 * feeds them to the parent's fields and queues a full pass. The setters record the position and
 * the fragment and flag them. Each pass then rebuilds the click listener from whichever fragment
 * is stored at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_c2c_create_order: the root in slot 0, 13 views found by id, 1
 * included layout. No binding expression of this layout is known, so the variables are only
 * stored.
 */
public class FragmentC2cCreateOrderBinding extends RecyclerScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; slot 9 is not listed by id here, and the constructor hands it as a plain
        // view to a new ListContainerBindingImpl.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.itemList, 3);
        sViewsWithIds.put(R.id.emptyIcon, 4);
        sViewsWithIds.put(R.id.menuButton, 5);
        sViewsWithIds.put(R.id.countText, 6);
        sViewsWithIds.put(R.id.retryButton, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.headerText, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.footerText, 14);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 position, 0x2 view model, 0x4 full pass; the value is -1 until invalidateAll sets
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentC2cCreateOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentC2cCreateOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, so only the setters and invalidateAll mark
        // this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , new ListContainerBindingImpl(bindingComponent, (android.view.View) bindings[9])
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 41 is unboxed to int, so it needs a non-null Integer; id 40 takes the fragment. Other
        // ids return false.
        if (41 == variableId) {
            setPosition((int) variable);
        }
        else if (40 == variableId) {
            setViewModel((app.order.pellano.PellaNoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The position is kept in the parent's field; executeBindings does not read it.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.order.pellano.PellaNoFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the listeners are set, so a setter called during the pass
        // queues another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The screen's buttons call the fragment's onClick.
        android.view.View.OnClickListener click = viewModel == null ? null : viewModel::onClick;
        // No flag is checked, so every pass sets the listener on all five ids. A null fragment
        // gives them a null listener, which drops their click handling. Each id has to resolve to
        // a view under the root, since the lookup result is used directly.
        for (int id : new int[] {R.id.back_button, R.id.close_button, R.id.delivery_button, R.id.orders_button, R.id.title_button}) getRoot().findViewById(id).setOnClickListener(click);
    }
}
