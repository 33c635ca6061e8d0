/*
 * Abstract binding for a start page layout with a close button, a guideline, an image, title and
 * description texts, a next button and a frame. It carries one nullable WarmUpFragment variable. A
 * subclass receives the seven views through the constructor and implements setWarmupModel. inflate
 * creates the binding, and getWarmupModel reads the stored value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

public abstract class WarmupBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final FrameLayout frame;
    // variables
    @Nullable
    protected WarmUpFragment warmupModel;

    /**
     * After the superclass is initialised with the component, root and local field count, each of
     * the seven views is stored as passed.
     */
    protected WarmupBinding4(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , Guideline guideline
        , ImageView imageView
        , TextView titleView
        , TextView descriptionView
        , Button nextButton
        , FrameLayout frame
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.guideline = guideline;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.nextButton = nextButton;
        this.frame = frame;
    }
    /**
     * Only declared here; the subclass decides how the model is stored and bound.
     */
    public abstract void setWarmupModel(@Nullable WarmUpFragment WarmupModel);
    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    @NonNull
    public static WarmupBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The layout id is fixed, so root and attachToRoot only decide whether the inflated view is
     * added to a parent.
     */
    @NonNull
    public static WarmupBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WarmupBinding4) ViewDataBinding.inflateInternal(inflater, com.draledor.acuvue.consumer.R.layout.fragment_warm_up_start_page, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the protected warmupModel field, which is null unless a subclass has assigned it.
     */
    public WarmUpFragment getWarmupModel() {
        return warmupModel;
    }
}
