/*
 * Abstract data binding for the notification_center_order_confirmed_item layout. It holds non-null
 * references to a card with its text views, icons and divider, plus two string variables, caption
 * and title. The subclass registered for the layout implements both setters; each getter returns
 * its field, which is null until set. Instances are created through the static inflate overloads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    /**
     * Plain View reference, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView detailText;
    /**
     * Backing fields sit next to their getters; the abstract setters below write them through the
     * subclass.
     */
    protected String caption;
    public String getCaption() {
        return caption;
    }
    protected String title;
    public String getTitle() {
        return title;
    }

    /**
     * Views are stored by position. Three TextView and two ImageView parameters share types, so
     * the subclass's argument order decides which field receives which view.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, TextView titleText, TextView subtitleText
            , ImageView leftIcon, ImageView rightIcon, View divider
            , TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.detailText = detailText;
    }

    public abstract void setCaption(@Nullable String caption);

    public abstract void setTitle(@Nullable String title);

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding registered for
        // notification_center_order_confirmed_item is not a ProfileItemBinding.
        return (ProfileItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_center_order_confirmed_item, root, attachToRoot, component);
    }

}
