/*
 * Connects the user onboarding layout's views to the OnboardingBinding fields. mapBindings fills
 * an 11-slot array with the root in slot 0 and ten views by id in slots 1 to 10: three
 * UserOnboardingItemView items, five icon ImageViews, the nav icon and the title. The private
 * constructor casts each slot to its view class and passes them to the base in slot order. With no
 * variables and no observed fields, the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_user_onboarding: the root in slot 0, 10 views found by id.
 */
public class FragmentUserOnboardingBinding extends OnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings looks each id up in the inflated tree, and an id missing from the layout
        // leaves its slot null, so the base then holds a null view.
        sViewsWithIds.put(R.id.mFirstIcon, 1);
        sViewsWithIds.put(R.id.mSecondIcon, 2);
        sViewsWithIds.put(R.id.mThirdIcon, 3);
        sViewsWithIds.put(R.id.mFirstItem, 4);
        sViewsWithIds.put(R.id.mFourthIcon, 5);
        sViewsWithIds.put(R.id.mFifthIcon, 6);
        sViewsWithIds.put(R.id.mSecondItem, 7);
        sViewsWithIds.put(R.id.mThirdItem, 8);
        sViewsWithIds.put(R.id.mTitleText, 9);
        sViewsWithIds.put(R.id.mNavIcon, 10);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentUserOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentUserOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is the argument order here: slots 4, 7 and 8 must hold the item views, since
        // they are cast to UserOnboardingItemView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.draledor.acuvue.consumer.ui.useronbording.view.UserOnboardingItemView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.draledor.acuvue.consumer.ui.useronbording.view.UserOnboardingItemView) bindings[7]
            , (com.draledor.acuvue.consumer.ui.useronbording.view.UserOnboardingItemView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are nonzero from construction until the first executeBindings runs, and
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never claims a change, because the base is given 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
