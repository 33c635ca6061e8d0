/*
 * Connects the onboarding layout's views to the base binding and forwards taps to a
 * LandingFragment. The constructor maps seven view slots, installs a click forwarder and schedules
 * a first bind. setVariable or setOnboardingState store the fragment and mark dirty bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings only clears the bits, so the flags feed
 * hasPendingBindings and nothing is written to any view.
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
 * Binding for layout/fragment_onboarding: the root in slot 0, 6 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class FragmentOnboardingBinding extends OnboardingBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nextButton, 1);
        sViewsWithIds.put(R.id.skipButton, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.dotsIndicator, 4);
        sViewsWithIds.put(R.id.containerLayout, 5);
        sViewsWithIds.put(R.id.onboardingPager, 6);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids listed in the static block, whose values
        // become the array indexes cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.draledor.acuvue.consumer.ui.views.dot.ProgressDotsIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.draledor.acuvue.consumer.ui.views.NoSwipeableViewPager) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The lambda reads onboardingState when a tap arrives, so a fragment set later still
        // receives taps without any rebinding; while it is null, taps are dropped.
        EventBindings.clicks(root, v -> { if (onboardingState != null) onboardingState.onClick(v); });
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
        // Any other id returns false so the caller learns this binding has no such variable; a
        // value of the wrong type for id 236 throws a ClassCastException.
        if (236 == variableId) {
            setOnboardingState((app.ui.landing.LandingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnboardingState(@Nullable app.ui.landing.LandingFragment OnboardingState) {
        this.onboardingState = OnboardingState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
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
