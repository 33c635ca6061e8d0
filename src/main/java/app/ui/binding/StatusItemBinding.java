/*
 * Abstract binding for a layout with close and action buttons, an icon and three text views. It
 * carries three variables: a nullable NotifPointsDialog item, an int index and a boolean selected.
 * Each variable has a protected field and a getter here, while the setters are abstract and left
 * to a concrete subclass. inflate creates the binding from a fixed layout.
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

import app.home.NotifPointsDialog;
import com.draledor.acuvue.consumer.R;

public abstract class StatusItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final Button actionButton;
    // variables
    @Nullable
    protected NotifPointsDialog item;
    public NotifPointsDialog getItem() {
        return item;
    }
    /**
     * A primitive field, so it is 0 rather than null before any assignment.
     */
    protected int index;
    public int getIndex() {
        return index;
    }
    /**
     * A primitive field, so it is false until a subclass assigns it.
     */
    protected boolean selected;
    public boolean getSelected() {
        return selected;
    }

    /**
     * Views arrive in the order close button, title, icon, subtitle, value, action button, and
     * each is stored as given.
     */
    protected StatusItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , TextView titleView
        , ImageView iconView
        , TextView subtitleView
        , TextView valueView
        , Button actionButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.actionButton = actionButton;
    }
    public abstract void setItem(@Nullable NotifPointsDialog Item);
    /**
     * Takes a primitive int, so a caller cannot pass null for the index.
     */
    public abstract void setIndex(int Index);
    public abstract void setSelected(boolean Selected);
    /**
     * Delegates with a null binding component.
     */
    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the fixed layout, attaching it to root only when attachToRoot is true, and casts
     * the result to this type.
     */
    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StatusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.control_visit_fittings_related_bottom_sheet, root, attachToRoot, bindingComponent);
    }

}
