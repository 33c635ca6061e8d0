/*
 * Wires the what-do-you-like survey layout: the root and nine id-tagged views fill a ten-slot
 * array that the base binding receives. Two variables are kept. setSortOption and setFilterState
 * each store their object, set their own dirty bit (0x1 and 0x2) and request a rebind, while
 * invalidateAll sets 0x4. The close, reset and apply buttons share one listener, and the search
 * field gets one text callback. Both are installed once in the constructor and read the fields at
 * event time, so they follow later setter calls. executeBindings only clears the flags.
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
 * Binding for layout/fragment_vision_profile_survey_what_do_you_like: the root in slot 0, 9 views
 * found by id. Taps and the free text's changes go to filterState; the free text also goes to
 * sortOption's saveResult, which the screen saves.
 */
public class FragmentValdaRiaSurveyWhatDoYouLikeBinding extends FilterSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.resetButton, 2);
        sViewsWithIds.put(R.id.applyButton, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.searchLayout, 5);
        sViewsWithIds.put(R.id.chipContainer, 6);
        sViewsWithIds.put(R.id.contentScroll, 7);
        sViewsWithIds.put(R.id.loadingBar, 8);
        sViewsWithIds.put(R.id.emptyText, 9);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentValdaRiaSurveyWhatDoYouLikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root's slot 0 plus the nine ids mapped above; a slot stays null when
        // mapBindings does not find its id in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentValdaRiaSurveyWhatDoYouLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        View.OnClickListener click = view -> {
            // Reading filterState at tap time means a tap before setFilterState, or after it is
            // set to null, is ignored.
            if (filterState != null) filterState.onClick(view);
        };
        closeButton.setOnClickListener(click);
        resetButton.setOnClickListener(click);
        applyButton.setOnClickListener(click);
        EventBindings.textChanges(searchInput, (s, start, before, count) -> {
            // The full text goes to sortOption's saveResult first, then the change is forwarded to
            // filterState; either step is skipped while its variable is null. Example: typing b
            // after a stores ab and, by the parameter names, passes start 1, before 0, count 1.
            if (sortOption != null) sortOption.getSaveResult().setValue(s.toString());
            if (filterState != null) filterState.onTextChanged(s, start, before, count);
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies above the two variable bits, so it means a full rebind is pending even when
            // no setter ran.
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
        // 254 and 255 are the ids setSortOption and setFilterState notify with; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (254 == variableId) {
            setSortOption((app.valdaria.ValdaRiaViewModel) variable);
        }
        else if (255 == variableId) {
            setFilterState((app.valdaria.ActivitiesFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSortOption(@Nullable app.valdaria.ValdaRiaViewModel SortOption) {
        this.sortOption = SortOption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that clears the new bit.
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    public void setFilterState(@Nullable app.valdaria.ActivitiesFragment FilterState) {
        this.filterState = FilterState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; the listeners from the constructor need no rebinding.
            mDirtyFlags = 0;
        }
    }
}
