/*
 * Maps the points-detail layout's root and eight views, six text views and two dividers, onto the
 * base binding and stores one LensDetails variable. setDetails marks dirty bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings only clears the flags, so the details reach no view
 * from here and the flags only drive hasPendingBindings.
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
 * Binding for layout/fragment_points_detail: the root in slot 0, 8 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class FragmentPointsDetailBinding extends LensDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstLabel, 1);
        sViewsWithIds.put(R.id.firstValue, 2);
        sViewsWithIds.put(R.id.secondLabel, 3);
        sViewsWithIds.put(R.id.secondValue, 4);
        sViewsWithIds.put(R.id.thirdLabel, 5);
        sViewsWithIds.put(R.id.thirdValue, 6);
        sViewsWithIds.put(R.id.topDivider, 7);
        sViewsWithIds.put(R.id.bottomDivider, 8);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPointsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids of the static block at 1 through 8, matching
        // the casts passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPointsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the first scheduled bind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 238 is the only one accepted. The cast throws a ClassCastException for a value that
        // is not a LensDetails, while null passes and clears the stored details.
        if (238 == variableId) {
            setDetails((app.account.dialogs.LensDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(@Nullable app.account.dialogs.LensDetails Details) {
        // The value is stored in the superclass field before the dirty bit is set, so a bind that
        // is already scheduled reads the new object.
        this.mDetails = Details;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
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
    }
}
