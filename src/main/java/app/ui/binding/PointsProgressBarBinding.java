/*
 * Holds the progress bar and three star images of the points progress layout for a concrete
 * binding to supply, and offers static ways to obtain one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the points layout id, passing the default component unless
 * the caller supplies one. bind wraps a view that is already inflated. No variables are declared,
 * so a binding of this type only exposes views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/points_progress_bar_layout as PointsProgressBar uses them.
 */
public abstract class PointsProgressBarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView star1;
    @NonNull
    public final android.widget.ImageView star2;
    @NonNull
    public final android.widget.ImageView star3;

    protected PointsProgressBarBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ProgressBar progressBar
            , android.widget.ImageView star1
            , android.widget.ImageView star2
            , android.widget.ImageView star3
            ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
    }

    @NonNull
    public static PointsProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointsProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PointsProgressBarBinding>inflateInternal(inflater, R.layout.points_progress_bar_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PointsProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with a null root and no attaching, so the view is returned
        // without a parent.
        return ViewDataBinding.<PointsProgressBarBinding>inflateInternal(inflater, R.layout.points_progress_bar_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PointsProgressBarBinding bind(@NonNull View view) {
        // The view must come from the points layout; the cast assumes the mapper returns this type
        // for that layout id.
        return (PointsProgressBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.points_progress_bar_layout);
    }
}
