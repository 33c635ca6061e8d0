/*
 * Abstract data binding for the warm-up third page. The constructor keeps the Lottie animation
 * view, and a subclass's setWarmup stores the fragment in warmup for getWarmup. inflate builds it
 * from fragment_warm_up_third_page with a null binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

/** Base for layout/fragment_warm_up_third_page: the exercise animation and its screen. */
public abstract class WarmUpScreen4Binding extends ViewDataBinding {

    @NonNull public final LottieAnimationView animation;

    /**
     * Null before setWarmup runs, and getWarmup passes that null through.
     */
    @Nullable protected WarmUpFragment warmup;

    protected WarmUpScreen4Binding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animation) {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
    }

    public abstract void setWarmup(@Nullable WarmUpFragment warmup);

    @Nullable
    public WarmUpFragment getWarmup() {
        return warmup;
    }

    @NonNull
    public static WarmUpScreen4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller must add
        // the returned view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warm_up_third_page, root,
                attachToRoot, null);
    }
}
