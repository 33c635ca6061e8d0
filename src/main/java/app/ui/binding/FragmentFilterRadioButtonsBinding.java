/*
 * Binds the store-filter screen: a toolbar, texts and a confirm button found by id, plus six
 * included rows, each with its own binding. Four rows are typed NavigationItemBinding and two
 * CardBaseBinding. Three variables arrive through setVariable, each setting one flag bit, while
 * invalidateAll sets 0x8 and cascades to all six rows. executeBindings snapshots and clears the
 * flags, fills the rows' labels and titles only on a full rebind, and sends three click targets to
 * the presenter. It then lets each row run its own pending bindings. The lifecycle owner and the
 * pending check are likewise passed through to every row.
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
 * Binding for layout/fragment_filter_radio_buttons: the root in slot 0, 11 views found by id, 6
 * included layouts inside the scrolled column (slot 18). No binding expression of this layout is known, so the variables are only
 * stored.
 */
public class FragmentFilterRadioButtonsBinding extends ScrollToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The six includes are children of slot 18 and fill slots 5 to 10 in this order: four
        // checkbox layouts, then two radio-button layouts. The array has 19 slots, numbered 0 to
        // 18.
        sIncludes.setIncludes(18, new String[] {"ecp_filter_checkbox", "ecp_filter_checkbox", "ecp_filter_checkbox", "ecp_filter_checkbox", "ecp_filter_radio_button", "ecp_filter_radio_button"}, new int[] {5, 6, 7, 8, 9, 10}, new int[] {R.layout.ecp_filter_checkbox, R.layout.ecp_filter_checkbox, R.layout.ecp_filter_checkbox, R.layout.ecp_filter_checkbox, R.layout.ecp_filter_radio_button, R.layout.ecp_filter_radio_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.container, 4);
        // The id slots skip 5 to 10 because the includes take those slots.
        sViewsWithIds.put(R.id.contentContainer, 11);
        sViewsWithIds.put(R.id.confirmButton, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.shortMessage, 14);
        sViewsWithIds.put(R.id.longMessage, 15);
        sViewsWithIds.put(R.id.hintText, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bit 0x1 is expanded, 0x2 state, 0x4 presenter and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentFilterRadioButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentFilterRadioButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (app.ui.binding.NavigationItemBinding) bindings[5]
            , (app.ui.binding.NavigationItemBinding) bindings[6]
            , (app.ui.binding.NavigationItemBinding) bindings[7]
            , (app.ui.binding.NavigationItemBinding) bindings[8]
            , (app.ui.binding.CardBaseBinding) bindings[9]
            , (app.ui.binding.CardBaseBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Each row is registered as a contained binding, so its rebind requests go through this
        // one. The order matches slots 5 to 10.
        setContainedBinding(this.nearby);
        setContainedBinding(this.favorite);
        setContainedBinding(this.recents);
        setContainedBinding(this.narvik);
        setContainedBinding(this.filterCard);
        setContainedBinding(this.locationCard);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 is what makes executeBindings refill the row labels.
            mDirtyFlags = 0x8L;
        }
        nearby.invalidateAll();
        favorite.invalidateAll();
        recents.invalidateAll();
        narvik.invalidateAll();
        filterCard.invalidateAll();
        locationCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first row that has pending work.
        if (nearby.hasPendingBindings()) {
            return true;
        }
        if (favorite.hasPendingBindings()) {
            return true;
        }
        if (recents.hasPendingBindings()) {
            return true;
        }
        if (narvik.hasPendingBindings()) {
            return true;
        }
        if (filterCard.hasPendingBindings()) {
            return true;
        }
        if (locationCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            // Casting a null value to boolean unboxes it and throws NullPointerException.
            setExpanded((boolean) variable);
        }
        else if (25 == variableId) {
            setState((app.store.StoreSelectionViewModel) variable);
        }
        else if (40 == variableId) {
            setPresenter((app.storefilter.StoreFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable app.store.StoreSelectionViewModel State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable app.storefilter.StoreFilterFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nearby.setLifecycleOwner(lifecycleOwner);
        favorite.setLifecycleOwner(lifecycleOwner);
        recents.setLifecycleOwner(lifecycleOwner);
        narvik.setLifecycleOwner(lifecycleOwner);
        filterCard.setLifecycleOwner(lifecycleOwner);
        locationCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included rows get their labels on a full rebind; the four filters take the labels
        // FilterPanelBinding gives the same filters.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nearby.setLabel(getRoot().getResources().getString(2131953244));
            this.favorite.setLabel(getRoot().getResources().getString(2131951870));
            this.recents.setLabel(getRoot().getResources().getString(2131952145));
            this.narvik.setLabel(getRoot().getResources().getString(2131952406));
            this.filterCard.setTitle(getRoot().getResources().getString(R.string.filter_retailer));
            this.locationCard.setTitle(getRoot().getResources().getString(R.string.filter_click_and_collect));
        }
        // The screen's apply, close and reset clicks go to the presenter's onClick.
        if (mPresenter != null) for (int id : new int[] {R.id.apply, R.id.close_button, R.id.reset_all}) getRoot().findViewById(id).setOnClickListener(mPresenter::onClick);
        // The rows bind after their labels are set, so each row's own pass sees the new text.
        // Before this, the apply, close and reset views are each looked up from the root. Their
        // bound references capture the presenter current at this pass.
        executeBindingsOn(nearby);
        executeBindingsOn(favorite);
        executeBindingsOn(recents);
        executeBindingsOn(narvik);
        executeBindingsOn(filterCard);
        executeBindingsOn(locationCard);
    }
}
