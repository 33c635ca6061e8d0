/*
 * Abstract data binding base for a confirmation sheet layout. It keeps non-null references to the
 * sheet's buttons, icon, text lines and scroll container, plus one FullScreenDialog variable for
 * the layout's expressions. The subclass registered for the layout implements setListState and the
 * binding pass. Callers obtain an instance from the static inflate overloads, which delegate to
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valdaria.FullScreenDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final TextView line1Text;
    @NonNull
    public final TextView line2Text;
    @NonNull
    public final TextView line3Text;
    @NonNull
    public final TextView line4Text;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Holds the dialog that is bound into the layout. It is protected so the implementing subclass
     * can store it in setListState; getListState returns it unchanged, and it is null until set.
     */
    protected FullScreenDialog listState;

    /**
     * Only stores the view references that the subclass resolved from the inflated tree; nothing
     * is looked up or checked here.
     */
    protected ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton, ImageView iconView, TextView titleText
            , Button doneButton, TextView line1Text, TextView line2Text
            , TextView line3Text, TextView line4Text, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.doneButton = doneButton;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.line3Text = line3Text;
        this.line4Text = line4Text;
        this.scrollView = scrollView;
    }

    public abstract void setListState(@Nullable FullScreenDialog listState);

    public static ConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates vision_profile_welcome_bottom_sheet and returns the binding
        // registered for that layout. The cast throws ClassCastException if that binding is not a
        // ConfirmationBinding. When attachToRoot is true, the inflated view is added to root.
        return (ConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vision_profile_welcome_bottom_sheet, root, attachToRoot, component);
    }

    public FullScreenDialog getListState() {
        return listState;
    }
}
