/*
 * Connects the time-outside survey layout's seven views, found by id into slots 1 to 7, to
 * ListBinding3. It sends back, menu and action button taps to a ValdaRiaTimeOutsideFragment set as
 * variable id 204. executeBindings sets the three listeners as a method reference to the fragment
 * held during that pass, so a new fragment receives taps only after a pass has run. Bit 0x1 marks
 * a new fragment and 0x2 a full rebind.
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
 * Binding for layout/fragment_vision_profile_survey_time_outside_duration: the root in slot 0, 7
 * views found by id; the back, close and save buttons' taps go to the screen.
 */
public class FragmentValdaRiaSurveyTimeOutsideDurationBinding extends ListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.menuButton, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentValdaRiaSurveyTimeOutsideDurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentValdaRiaSurveyTimeOutsideDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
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
        // Only id 204 is accepted, and its variable is cast, so a value of another type throws
        // ClassCastException.
        if (204 == variableId) {
            setItems((app.valdaria.ValdaRiaTimeOutsideFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable app.valdaria.ValdaRiaTimeOutsideFragment Items) {
        this.items = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 204 before the scheduled rebind runs.
        notifyPropertyChanged(204);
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
            // Copying and clearing under one lock means a bit set by setItems during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        app.valdaria.ValdaRiaTimeOutsideFragment items = this.items;
        // For example, setItems after the first pass leaves flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so all three buttons get the new fragment; a null fragment clears their
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            View.OnClickListener click = items == null ? null : items::onClick;
            backButton.setOnClickListener(click);
            menuButton.setOnClickListener(click);
            actionButton.setOnClickListener(click);
        }
    }
}
