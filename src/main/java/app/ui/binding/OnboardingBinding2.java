/*
 * Abstract data binding for the onboarding screen. It keeps non-null references to the layout's
 * navigation buttons, progress dots, container and non-swipeable pager, plus one LandingFragment
 * variable. The subclass registered for fragment_onboarding implements setOnboardingState and the
 * binding pass. Callers obtain an instance through the static inflate overloads, which route to
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.landing.LandingFragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.NoSwipeableViewPager;
import com.draledor.acuvue.consumer.ui.views.dot.ProgressDotsIndicator;

public abstract class OnboardingBinding2 extends ViewDataBinding {

    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final Button backButton;
    @NonNull
    public final ProgressDotsIndicator dotsIndicator;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final NoSwipeableViewPager onboardingPager;
    /**
     * Variable bound into the layout. It is stored by the subclass setter, returned as is by
     * getOnboardingState, and null until set.
     */
    protected LandingFragment onboardingState;

    /**
     * Only keeps the view references that the subclass resolved; the local field count is passed
     * on to ViewDataBinding.
     */
    protected OnboardingBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Button nextButton, Button skipButton, Button backButton, ProgressDotsIndicator dotsIndicator
            , ConstraintLayout containerLayout, NoSwipeableViewPager onboardingPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.backButton = backButton;
        this.dotsIndicator = dotsIndicator;
        this.containerLayout = containerLayout;
        this.onboardingPager = onboardingPager;
    }

    public abstract void setOnboardingState(@Nullable LandingFragment onboardingState);

    public static OnboardingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static OnboardingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException unless the binding registered for fragment_onboarding
        // extends this class. attachToRoot follows the LayoutInflater rules: when true, the view
        // is added to root.
        return (OnboardingBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
    }

    public LandingFragment getOnboardingState() {
        return onboardingState;
    }
}
