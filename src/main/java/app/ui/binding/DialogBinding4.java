/*
 * Gives typed access to a bottom sheet's five views, plus a dialog reference that a subclass
 * binds. Instances are created by the inflate pair, which ends in ViewDataBinding.inflateInternal.
 * The reference changes only through setDialogState and is read back through getDialogState.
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

import com.draledor.acuvue.consumer.R;

/**
 * Base binding for birth_day_bottom_sheet, with five views and one nullable variable,
 * dialogState.
 */
public abstract class DialogBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView messageText;
    // variables
    @Nullable
    protected com.draledor.acuvue.consumer.ui.dialogs.ScreenPopupDialog dialogState;

    /**
     * Only a subclass can call this. Each of the five views is assigned once, and dialogState is
     * left untouched, so it starts as null.
     */
    protected DialogBinding4(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , ImageView iconImage
        , TextView titleText
        , Button actionButton
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
    /**
     * Abstract, so the concrete binding decides how a new dialog reference is stored and when the
     * views are refreshed.
     */
    public abstract void setDialogState(@Nullable com.draledor.acuvue.consumer.ui.dialogs.ScreenPopupDialog dialogState);
    @NonNull
    public static DialogBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only this overload fetches the default component and delegates with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of inflateInternal is cast to DialogBinding4; a binding of any other type for
     * this layout would throw ClassCastException here.
     */
    @NonNull
    public static DialogBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (DialogBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.birth_day_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    /**
     * Plain read of the field, with no rebind or lock involved; it is null until dialogState is
     * assigned.
     */
    public com.draledor.acuvue.consumer.ui.dialogs.ScreenPopupDialog getDialogState() {
        return dialogState;
    }
}
