/*
 * Binds the purchase screen: the root, four image buttons not listed by id, a divider, an action
 * button, a toolbar, and three included item layouts kept as contained bindings. The
 * BuyLensesFragment given to setViewModel supplies all behaviour. Each executeBindings pass,
 * whatever the dirty bits, sets the fragment's onClick on five buttons, hands the fragment to the
 * three items and runs the items' own bindings at once. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to all three items so they stay in step with this binding.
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
 * Binding for layout/fragment_purchase: the root in slot 0, the tagged toolbar buttons, 3 views found
 * by id, 3 included layouts; the buttons' and the included items' taps go to the fragment.
 */
public class FragmentPurchaseBinding extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three included layouts have the view at index 11 as their parent and fill slots 7, 8
        // and 9, which the constructor casts to the item bindings.
        sIncludes.setIncludes(11, new String[] {"purchase_fittings_no_orders", "purchase_fittings_and_orders", "purchase_no_fittings"}, new int[] {7, 8, 9}, new int[] {R.layout.purchase_fittings_no_orders, R.layout.purchase_fittings_and_orders, R.layout.purchase_no_fittings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mDivider, 4);
        sViewsWithIds.put(R.id.mActionButton, 5);
        sViewsWithIds.put(R.id.mToolbar, 10);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, seven views, three included bindings, and the includes' parent
        // at 11, which is not passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (app.ui.binding.CardWithImageBinding) bindings[7]
            , (app.ui.binding.PurchaseBaseBinding) bindings[8]
            , (app.ui.binding.ScrollDetailBinding) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Registering each item as contained makes its rebind requests go to this binding instead
        // of being scheduled on their own.
        setContainedBinding(this.mFirstItem);
        setContainedBinding(this.mSecondItem);
        setContainedBinding(this.mThirdItem);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The items are invalidated too, so a full rebind of this screen also refreshes every
        // included item.
        mFirstItem.invalidateAll();
        mSecondItem.invalidateAll();
        mThirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any item counts as pending here, because the items are bound only
        // through this binding's executeBindings.
        if (mFirstItem.hasPendingBindings()) {
            return true;
        }
        if (mSecondItem.hasPendingBindings()) {
            return true;
        }
        if (mThirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            // Id 40 is the only variable; a value that is not a BuyLensesFragment throws a
            // ClassCastException.
            setViewModel((app.orders.BuyLensesFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.orders.BuyLensesFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each item gets the same owner, so anything lifecycle-aware it observes follows the same
        // lifecycle as this binding.
        mFirstItem.setLifecycleOwner(lifecycleOwner);
        mSecondItem.setLifecycleOwner(lifecycleOwner);
        mThirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar's buttons and the included items' options call the fragment's onClick.
        android.view.View.OnClickListener click = mViewModel == null ? null : mViewModel::onClick;
        // One listener built from the current fragment is shared by all five buttons; with no
        // fragment, each button's listener is set to null, which clears it.
        for (View button : new View[] {mBackButton, mMenuButton, mCloseButton, mActionButton, mHelpButton}) button.setOnClickListener(click);
        // The first item takes the handler through setModel, the second through setClickListener,
        // and the third receives the fragment itself.
        mFirstItem.setModel(mViewModel == null ? null : mViewModel::onClick);
        mSecondItem.setClickListener(mViewModel == null ? null : mViewModel::onClick);
        mThirdItem.setViewModel(mViewModel);
        // Running the items now, after their variables were set, brings them up to date in this
        // same pass instead of a later frame.
        executeBindingsOn(mFirstItem);
        executeBindingsOn(mSecondItem);
        executeBindingsOn(mThirdItem);
    }
}
