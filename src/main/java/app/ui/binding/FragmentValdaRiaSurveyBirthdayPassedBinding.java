/*
 * Connects the birthday-passed dialog layout to GuidelineBinding and sends close and OK taps to a
 * BirthdayChangeDialogFragment set as variable id 40. The listeners are set in executeBindings as
 * a method reference bound to the dialog held during that pass. After a change, the buttons keep
 * the old target until the next pass runs. Bit 0x1 marks a new dialog and 0x2 a full rebind, and
 * either bit re-sets both listeners.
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
 * Binding for layout/fragment_vision_profile_survey_birthday_passed: the root in slot 0, 6 views
 * found by id; the close and OK buttons' taps go to the screen.
 */
public class FragmentValdaRiaSurveyBirthdayPassedBinding extends GuidelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
        sViewsWithIds.put(R.id.caption, 6);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentValdaRiaSurveyBirthdayPassedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentValdaRiaSurveyBirthdayPassedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, one above the variable's 0x1.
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
        // Any other id returns false, and for id 40 a variable of another type throws
        // ClassCastException in the cast.
        if (40 == variableId) {
            setViewModel((app.valdaria.BirthdayChangeDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.valdaria.BirthdayChangeDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 40 changed, in addition to scheduling a
        // rebind.
        notifyPropertyChanged(40);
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
            mDirtyFlags = 0;
        }
        app.valdaria.BirthdayChangeDialogFragment viewModel = this.mViewModel;
        // 0x3 accepts either bit; for example, the constructor's invalidateAll leaves 0x2, so the
        // first pass sets the listeners even before any dialog is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no dialog the listener is null, which removes any earlier listener from both
            // buttons.
            View.OnClickListener click = viewModel == null ? null : viewModel::onClick;
            closeButton.setOnClickListener(click);
            actionButton.setOnClickListener(click);
        }
    }
}
