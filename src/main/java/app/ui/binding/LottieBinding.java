/*
 * Holds the views of the fragment_splash_rhombus layout, with no bindable variables: two
 * guidelines, an icon, a Lottie animation view, and title and subtitle texts. The static inflate
 * methods pass the layout id to the data binding base class and cast the result; the
 * three-argument form uses a null binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.draledor.acuvue.consumer.R;

public abstract class LottieBinding extends androidx.databinding.ViewDataBinding {

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final AppCompatImageView iconImage;

    /**
     * Nothing in this class drives playback; callers reach the animation through this field.
     */
    public final LottieAnimationView animationView;

    public final TextView titleText;

    public final TextView subtitleText;

    protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline topGuideline, Guideline bottomGuideline, AppCompatImageView iconImage, LottieAnimationView animationView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static LottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Throws ClassCastException if the base class returns a binding of another type for this
     * layout.
     */
    public static LottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LottieBinding)inflateInternal(inflater, R.layout.fragment_splash_rhombus, root, attachToRoot, component);
    }
}
