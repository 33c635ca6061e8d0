/*
 * Declares the six views and three bindable values of one fixed layout, and leaves their setters
 * and binding logic to subclasses. inflate2 builds an instance by inflating that layout through
 * ViewDataBinding.inflateInternal, and inflate calls it with a null component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.EyeCheckDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton button;
    @NonNull
    public final ImageView iconImage;
    @Bindable
    protected EyeCheckDialog toolbarModel;
    public EyeCheckDialog getToolbarModel() {
        return toolbarModel;
    }
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @Bindable
    protected int lifecycleFlag;
    @Bindable
    protected boolean flagBoolean;

    /**
     * Stores the six views that a subclass passes in; n goes straight to the base class as its
     * count of observable slots.
     */
    protected ToolbarBaseBinding(Object bindingComponent, final View root, final int n, final ImageButton button, final TextView titleText, final ImageView iconImage, final TextView subtitleText, final TextView valueText, final Button actionButton) {
        super(bindingComponent, root, n);
        this.button = button;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ToolbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate2(layoutInflater, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarBaseBinding inflate2(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The cast needs the layout to map to a subclass of this type; the object parameter is
        // passed on as the binding component.
        return (ToolbarBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.annual_eye_check_fittings_related_bottom_sheet, viewGroup, b, o);
    }

    public abstract void setEnabled(final boolean p0);

    /**
     * getEnabled and getFlagBoolean both return flagBoolean.
     */
    public boolean getEnabled() {
        return flagBoolean;
    }

    public abstract void setLayoutResource(final int p0);

    /**
     * getLayoutResource and getLifecycleFlag both return lifecycleFlag.
     */
    public int getLayoutResource() {
        return lifecycleFlag;
    }

    public abstract void setToolbarModel(@Nullable final EyeCheckDialog p0);

    public int getLifecycleFlag() {
        return lifecycleFlag;
    }
    public boolean getFlagBoolean() {
        return flagBoolean;
    }
}
