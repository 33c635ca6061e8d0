/*
 * Connects the wear-frequency survey layout to its screen object: the two-argument constructor
 * collects the root and six id-tagged views into a seven-slot array and hands them to the base
 * binding. The back, next and done buttons share one click listener that forwards to listState.
 * That field is read at tap time, so the listener is wired once and works for whatever
 * setListState stores later. mDirtyFlags holds pending-change bits: setters OR in a bit and
 * request a rebind, invalidateAll replaces them with the all-bit, and executeBindings only clears
 * them, so no view property is pushed from the variable.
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
 * Binding for layout/fragment_vision_profile_survey_wear_frequency: the root in slot 0, 6 views
 * found by id. No binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentValdaRiaSurveyWearFrequencyBinding extends ProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id; slot 0 is the root, so the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.nextButton, 2);
        sViewsWithIds.put(R.id.doneButton, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
        sViewsWithIds.put(R.id.recyclerList, 6);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, the bit
     * above the single variable bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentValdaRiaSurveyWearFrequencyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentValdaRiaSurveyWearFrequencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        // Removes the root's view tag, which mapBindings has already used to place the root in
        // slot 0.
        this.mboundView0.setTag(null);
        View.OnClickListener click = view -> {
            // A null listState makes a tap do nothing instead of throwing NullPointerException.
            if (listState != null) listState.onClick(view);
        };
        backButton.setOnClickListener(click);
        nextButton.setOnClickListener(click);
        doneButton.setOnClickListener(click);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits collapse into the one all-bit.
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
        // Any other id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (40 == variableId) {
            setListState((app.valdaria.WearFrequencyFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListState(@Nullable app.valdaria.WearFrequencyFragment ListState) {
        this.listState = ListState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings turns false after each pass.
            mDirtyFlags = 0;
        }
    }
}
