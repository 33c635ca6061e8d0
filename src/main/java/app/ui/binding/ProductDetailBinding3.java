/*
 * Abstract data binding for the fragment_reminder_success layout. It holds non-null references to
 * its buttons, icons and text views, plus four variables: title, subtitle, a loading flag and a
 * ReminderConfirmationFragment. All four setters are abstract, so the registered subclass decides
 * which views each one refreshes; the getters simply return the stored fields. Instances come from
 * the static inflate overloads via ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reminder.ReminderConfirmationFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ProductDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView detailText;
    /**
     * Strings bound into the layout; they are null until their setters run.
     */
    protected String title;
    protected String subtitle;
    /**
     * Primitive flag, false until setLoading is called.
     */
    protected boolean loading;
    /**
     * Fragment variable for the layout's expressions; it is null until setProductState runs.
     */
    protected ReminderConfirmationFragment productState;

    /**
     * Views are assigned positionally, and several parameters share the TextView or ImageView
     * type. The subclass's argument order alone decides which field receives which view.
     */
    protected ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton, TextView titleText, ImageView iconView
            , TextView priceText, TextView quantityText, TextView dateText, ImageView leftIcon
            , ImageView rightIcon, Button actionButton, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.dateText = dateText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionButton = actionButton;
        this.detailText = detailText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setLoading(boolean loading);

    public abstract void setProductState(@Nullable ReminderConfirmationFragment productState);

    public static ProductDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProductDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_reminder_success. The cast throws ClassCastException if the binding
        // registered for it is not this type.
        return (ProductDetailBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_success, root, attachToRoot, component);
    }

    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public boolean getLoading() {
        return loading;
    }
    public ReminderConfirmationFragment getProductState() {
        return productState;
    }
}
