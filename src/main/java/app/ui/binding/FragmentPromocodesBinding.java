/*
 * Maps the promo-code layout's root and ten views and wires two variables into them. A
 * PromoCodeFragment receives the action button's clicks and the edit field's text changes, and a
 * string is written into titleView. setViewModel marks bit 0x1, setSearchQuery bit 0x2 and
 * invalidateAll bit 0x4. executeBindings snapshots and clears these bits under the lock and runs
 * each part only when its own bit or the full bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_promocodes: the root in slot 0, 10 views found by id. The user's id
 * code (searchQuery) shows in titleView; the apply button's taps and the field's edits go to the
 * screen.
 */
public class FragmentPromocodesBinding extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.inputLayout, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.footerCard, 10);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPromocodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ids of the static block at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPromocodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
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
        // Id 40 expects a PromoCodeFragment and id 239 a String; any other type throws a
        // ClassCastException, and any other id returns false.
        if (40 == variableId) {
            setViewModel((app.account.dialogs.PromoCodeFragment) variable);
        }
        else if (239 == variableId) {
            setSearchQuery((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.account.dialogs.PromoCodeFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSearchQuery(@Nullable String SearchQuery) {
        this.searchQuery = SearchQuery;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed while the lock is still held, so a setter racing with this bind leaves a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so that both listeners below are built from the same object even
        // if setViewModel runs meanwhile.
        app.account.dialogs.PromoCodeFragment viewModel = this.viewModel;
        // The apply button's taps and the code field's changes go to the view model.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // Mask 0x5 is the view-model bit plus the full bit, so setSearchQuery alone (flags
            // 0x2) skips this block; with a null model the whole block is skipped.
            this.actionButton.setOnClickListener(viewModel::onClick);
            // Only the on-text-changed slot of the watcher is filled; the before and after
            // callbacks and the inverse-binding listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, viewModel::onTextChanged, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is the query bit plus the full bit; setText leaves the view alone when the
            // content is unchanged.
            TextViewBindingAdapter.setText(titleView, searchQuery);
        }
    }
}
