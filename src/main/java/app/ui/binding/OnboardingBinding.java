/*
 * Declares the views of an onboarding layout: five icons, three onboarding item views, a title and
 * a navigation icon. It also has one handler field with a plain getter and setter. The views are
 * passed once through the protected constructor. Unlike the abstract setters in the other
 * bindings, setHandler here is concrete and only stores the reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.useronbording.view.UserOnboardingItemView;

public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mFirstIcon;
    @NonNull
    public final ImageView mSecondIcon;
    @NonNull
    public final ImageView mThirdIcon;
    @NonNull
    public final UserOnboardingItemView mFirstItem;
    @NonNull
    public final ImageView mFourthIcon;
    @NonNull
    public final ImageView mFifthIcon;
    @NonNull
    public final UserOnboardingItemView mSecondItem;
    @NonNull
    public final UserOnboardingItemView mThirdItem;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final ImageView mNavIcon;

    /** The dialog the layout reports to. */
    @Nullable
    protected app.onboarding.RedirectDialog handler;

    /**
     * Returns null until setHandler stores a dialog.
     */
    @Nullable
    public app.onboarding.RedirectDialog getHandler() {
        return handler;
    }

    /**
     * Stores the reference only; it neither announces a property change nor requests a rebind.
     */
    public void setHandler(@Nullable app.onboarding.RedirectDialog handler) {
        this.handler = handler;
    }

    /**
     * Views are assigned by position. The six ImageViews and three item views share types, so a
     * swapped argument compiles but binds the wrong widget.
     */
    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon
        , UserOnboardingItemView firstItem, ImageView fourthIcon, ImageView fifthIcon
        , UserOnboardingItemView secondItem, UserOnboardingItemView thirdItem, TextView titleText
        , ImageView navIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstIcon = firstIcon;
        this.mSecondIcon = secondIcon;
        this.mThirdIcon = thirdIcon;
        this.mFirstItem = firstItem;
        this.mFourthIcon = fourthIcon;
        this.mFifthIcon = fifthIcon;
        this.mSecondItem = secondItem;
        this.mThirdItem = thirdItem;
        this.mTitleText = titleText;
        this.mNavIcon = navIcon;
    }
    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the named layout's binding is this class or a subclass.
        return (OnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_onboarding, root, attachToRoot, bindingComponent);
    }
}
