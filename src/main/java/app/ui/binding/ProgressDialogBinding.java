/*
 * Abstract data-binding class that exposes nineteen views. These include two constraint layouts,
 * two Lottie animation views, a progress bar, five buttons, two image views and seven text views.
 * It carries one OnboardingViewModel variable and five boolean flags. inflate builds one fixed
 * layout resource through ViewDataBinding.inflateInternal and casts it. Subclasses implement every
 * setter. Each getter returns its protected field, so the flags read false and the view state
 * reads null by default.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.onboarding.OnboardingViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.draledor.acuvue.consumer.R;

public abstract class ProgressDialogBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView bodyText;
    public final Button primaryButton;
    public final ImageView imageView;
    public final LottieAnimationView animationView1;
    public final LottieAnimationView animationView2;
    public final TextView statusText;
    public final Button button1;
    public final Button button2;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final ProgressBar progressBar;
    public final Button button3;
    public final ConstraintLayout contentLayout;
    public final Button cancelButton;
    public final TextView footerText;
    protected OnboardingViewModel mViewState;
    protected boolean mFlagA;
    protected boolean mFlagB;
    protected boolean mFlagC;
    protected boolean mFlagD;
    protected boolean mFlagE;

    /**
     * The three leading arguments go to ViewDataBinding, and each view is stored once in a final
     * field. Several parameters share a type (TextView, Button, ConstraintLayout,
     * LottieAnimationView), so argument order in the caller must match exactly.
     */
    protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView iconView, TextView titleText
        , TextView bodyText, Button primaryButton, ImageView imageView
        , LottieAnimationView animationView1, LottieAnimationView animationView2
        , TextView statusText, Button button1, Button button2, TextView text1
        , TextView text2, TextView text3, ProgressBar progressBar, Button button3
        , ConstraintLayout contentLayout, Button cancelButton, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.animationView1 = animationView1;
        this.animationView2 = animationView2;
        this.statusText = statusText;
        this.button1 = button1;
        this.button2 = button2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.progressBar = progressBar;
        this.button3 = button3;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.footerText = footerText;
    }

    public abstract void setViewState(OnboardingViewModel viewState);

    @Nullable
    public OnboardingViewModel getViewState() {
        return mViewState;
    }

    /**
     * Abstract. Each flag has its own setter, so the subclass can react to any one of them alone.
     */
    public abstract void setFlagA(boolean flagA);

    public boolean getFlagA() {
        return mFlagA;
    }

    public abstract void setFlagB(boolean flagB);

    public boolean getFlagB() {
        return mFlagB;
    }

    public abstract void setFlagC(boolean flagC);

    public boolean getFlagC() {
        return mFlagC;
    }

    public abstract void setFlagD(boolean flagD);

    public boolean getFlagD() {
        return mFlagD;
    }

    public abstract void setFlagE(boolean flagE);

    public boolean getFlagE() {
        return mFlagE;
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if the layout's binding is not this type.
     */
    public static ProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ProgressDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_onboarding_present, root, attachToRoot, component));
    }
}
