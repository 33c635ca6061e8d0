/*
 * Declares the sixteen views of the appointment bottom sheet, its store, presenter and
 * showDirections variables, and the static ways to obtain a binding for the layout. The
 * constructor only stores the views it is handed; a concrete subclass supplies the three setters
 * and decides how each value reaches the views. inflate builds a new view tree from
 * layout/appointment_bottom_sheet, while bind wraps a view already inflated from it. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/appointment_bottom_sheet; StoreDetailBinding2 fills them in.
 */
public abstract class AppointmentBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.Button directionsButton;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View specialityDivider;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.TextView openingHoursText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView specialityLabel;
    @NonNull
    public final android.widget.TextView specialityText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView rateText;
    @NonNull
    public final android.widget.TextView hoursLabel;

    /**
     * Protected so that a subclass's setShowDirections can store into it; getShowDirections only
     * reads it back, and it is false until something stores a value.
     */
    protected boolean showDirections;

    /**
     * localFieldCount is the number of observable values the subclass will watch; it is handed
     * straight to ViewDataBinding.
     */
    protected AppointmentBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView addressText
            , android.widget.TextView nameText
            , android.widget.Button directionsButton
            , android.widget.ImageButton imageButton
            , android.widget.ScrollView scrollView
            , android.view.View specialityDivider
            , android.view.View divider
            , android.view.View bottomDivider
            , android.widget.TextView openingHoursText
            , android.widget.TextView phoneText
            , android.widget.TextView specialityLabel
            , android.widget.TextView specialityText
            , android.widget.TextView dateText
            , android.widget.TextView rateText
            , android.widget.TextView hoursLabel
            ) {
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed, so a subclass must give them in this parameter
        // order for the fields to name the right views.
        this.titleText = titleText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.directionsButton = directionsButton;
        this.imageButton = imageButton;
        this.scrollView = scrollView;
        this.specialityDivider = specialityDivider;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.openingHoursText = openingHoursText;
        this.phoneText = phoneText;
        this.specialityLabel = specialityLabel;
        this.specialityText = specialityText;
        this.dateText = dateText;
        this.rateText = rateText;
        this.hoursLabel = hoursLabel;
    }

    /**
     * Store and presenter have no field at this level, so the subclass holds them itself; only
     * showDirections has a getter here.
     */
    public abstract void setStore(@Nullable com.draledor.acuvue.consumer.data.models.Store value);

    public abstract void setPresenter(@Nullable app.account.dialogs.AppointmentFragment value);

    public abstract void setShowDirections(boolean value);

    @NonNull
    public static AppointmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With root null, nothing is attached and no parent layout params apply, whatever
        // attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppointmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, which builds the binding
        // class registered for that layout id; the result is typed as this base class.
        return ViewDataBinding.<AppointmentBottomSheetBinding>inflateInternal(inflater, R.layout.appointment_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static AppointmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppointmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return ViewDataBinding.<AppointmentBottomSheetBinding>inflateInternal(inflater, R.layout.appointment_bottom_sheet, null, false, component);
    }

    public static AppointmentBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppointmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding is built for the view, so the view must come from
        // appointment_bottom_sheet for this cast to hold.
        return (AppointmentBottomSheetBinding) bind(component, view, R.layout.appointment_bottom_sheet);
    }

    public boolean getShowDirections() {
        return showDirections;
    }
}
