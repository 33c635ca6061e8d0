/*
 * Abstract data-binding holder that keeps final references to seven views of one layout: an image,
 * two buttons, a guideline and three text views. A concrete subclass maps the layout and passes
 * the views to the constructor. Callers get an instance from the static inflate methods and then
 * reach the views through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ActionPanelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView messageView;

    /**
     * The superclass is set up first with the component, root and local field count. Each view
     * argument is then stored unchanged, so a subclass must pass the views in exactly this
     * parameter order.
     */
    protected ActionPanelBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , Button positiveButton
        , Button negativeButton
        , Guideline guideline
        , TextView titleView
        , TextView messageView
        , TextView footerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.guideline = guideline;
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }
    @NonNull
    public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the fixed layout with no parent and without attaching it, then casts the
        // result. The cast throws ClassCastException if that layout is bound by some other class.
        return (ActionPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_push_notification, null, false, bindingComponent);
    }
}
