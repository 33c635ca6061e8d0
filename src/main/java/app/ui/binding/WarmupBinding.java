/*
 * Abstract binding for the fourth warm-up page layout. It exposes a title, back, next and close
 * buttons, a guideline, three images and a dots LinearLayout, plus one WarmUpFragment handler
 * variable. The subclass implements setWarmupHandler to fill the protected field that
 * getWarmupHandler returns. The inflate overloads build it from
 * R.layout.fragment_warm_up_fourth_page.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

public abstract class WarmupBinding extends ViewDataBinding {
    public final TextView title;

    public final ImageButton backButton;

    public final ImageButton nextButton;

    public final ImageButton closeButton;

    public final Guideline guideline;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final LinearLayout dots;

    /**
     * Starts as null until a subclass setter stores a fragment.
     */
    protected WarmUpFragment warmupHandler;

    /**
     * Nine view parameters are assigned once to final fields in the given order; the three
     * ImageViews share a type, so only their position tells them apart.
     */
    protected WarmupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, ImageButton backButton, ImageButton nextButton, ImageButton closeButton,
        Guideline guideline, ImageView image1, ImageView image2, ImageView image3,
        LinearLayout dots) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.guideline = guideline;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.dots = dots;
    }

    public abstract void setWarmupHandler(WarmUpFragment WarmupHandler);

    public static WarmupBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        // Hands on a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static WarmupBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root at once; with false it is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warm_up_fourth_page, root, attachToRoot, component);
    }

    public WarmUpFragment getWarmupHandler() {
        return warmupHandler;
    }
}
