/*
 * Abstract binding for a card layout with back and action buttons, a guideline, an icon and two
 * text views. It also carries one nullable item variable of type ThankYouFragment. A concrete
 * subclass supplies the views through the constructor and implements setItem. Callers create the
 * binding with inflate and read the item back with getItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;
import ixrilio.ThankYouFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // variables
    @Nullable
    protected ThankYouFragment item;

    /**
     * The superclass is initialised first; each view is then stored as passed, in this parameter
     * order.
     */
    protected GuidelineCardBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , Button actionButton
        , Guideline guideline
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Only declared here. How the item is stored and pushed into the views is up to the subclass.
     */
    public abstract void setItem(@Nullable ThankYouFragment Item);
    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    @NonNull
    public static GuidelineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * root and attachToRoot go straight to inflateInternal; with attachToRoot true the inflated
     * layout is added to root. The result is cast to this type.
     */
    @NonNull
    public static GuidelineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GuidelineCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_fitting_final_thanks, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the protected item field, which is null unless a subclass has assigned it.
     */
    public ThankYouFragment getItem() {
        return item;
    }
}
