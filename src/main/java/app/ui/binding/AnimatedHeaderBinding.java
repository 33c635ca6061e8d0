/*
 * Holds typed references to two guidelines, an icon, a Lottie animation view and two text views of
 * the fragment_splash_infinity layout, and binds no variables. Callers obtain an instance through
 * the static inflate overloads, which delegate to ViewDataBinding.inflateInternal, and then work
 * with the views through these public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draledor.acuvue.consumer.R;

public abstract class AnimatedHeaderBinding extends ViewDataBinding {

    // views
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final AppCompatImageView iconImage;
    /**
     * This is a LottieAnimationView from the Lottie library, so animation playback is controlled
     * through this reference.
     */
    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected AnimatedHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline startGuide, Guideline endGuide, AppCompatImageView iconImage
        , LottieAnimationView animationView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static AnimatedHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * attachToRoot chooses whether the inflated view is added to root; when it is false, root can
     * still supply layout parameters.
     */
    public static AnimatedHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<AnimatedHeaderBinding>inflateInternal(inflater, R.layout.fragment_splash_infinity, root, attachToRoot, bindingComponent);
    }
}
