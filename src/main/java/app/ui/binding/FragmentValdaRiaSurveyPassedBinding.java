/*
 * Connects the survey-passed layout's done and fill-later buttons, slots 1 and 2 of a 3-slot
 * array, to SurveyInfoBinding and sends their taps to clickListener. The shared listener is set
 * once and reads clickListener at tap time, so setClickListener only stores the screen. Taps made
 * before it is set, or after it is set to null, do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valdaria.SurveyInfoFragment;

/**
 * Binding for layout/fragment_vision_profile_survey_passed: the root in slot 0 and the views in slots 1 to 2; taps go to clickListener.
 */
public class FragmentValdaRiaSurveyPassedBinding extends SurveyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentValdaRiaSurveyPassedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentValdaRiaSurveyPassedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to place the two buttons.
        done.setTag(null);
        fillLater.setTag(null);
        View.OnClickListener click = view -> {
            if (clickListener != null) clickListener.onClick(view);
        };
        done.setOnClickListener(click);
        fillLater.setOnClickListener(click);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the screen objects are given only through setHandler and
        // setClickListener.
        return false;
    }

    @Override
    public void setHandler(@Nullable SurveyInfoFragment handler) {
        this.handler = handler;
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable SurveyInfoFragment clickListener) {
        this.clickListener = clickListener;
        // No dirty bit is set, so the requested pass only clears the flags.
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
