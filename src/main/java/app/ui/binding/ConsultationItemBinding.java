/*
 * Abstract data-binding base for one appointment entry of the vision profile calendar. It holds
 * the entry's container, label text, icon, date, divider and store label as final fields, plus one
 * nullable label string that subclasses apply through setLabel. The inflate overloads build layout
 * vision_profile_calendar_consultation_appointment_item. The bind overloads wrap a root that has
 * already been inflated. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views and variables of layout/vision_profile_calendar_consultation_appointment_item;
 * LabelItemBinding fills them in.
 */
public abstract class ConsultationItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.ImageView appointmentIcon;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView storeLabel;

    /**
     * Stays null until a subclass stores a label. getLabel returns it unchanged.
     */
    @Nullable
    protected String label;

    /**
     * The six views arrive from the caller in parameter order and are stored as given.
     */
    protected ConsultationItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , android.widget.TextView labelText
            , android.widget.ImageView appointmentIcon
            , android.widget.TextView date
            , android.view.View divider
            , android.widget.TextView storeLabel
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.labelText = labelText;
        this.appointmentIcon = appointmentIcon;
        this.date = date;
        this.divider = divider;
        this.storeLabel = storeLabel;
    }

    public abstract void setLabel(@Nullable String Label);

    @NonNull
    public static ConsultationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the item is added to root immediately. With
        // false, root only lends its layout params.
        return ViewDataBinding.<ConsultationItemBinding>inflateInternal(inflater, R.layout.vision_profile_calendar_consultation_appointment_item, root, attachToRoot, component);
    }

    @NonNull
    public static ConsultationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<ConsultationItemBinding>inflateInternal(inflater, R.layout.vision_profile_calendar_consultation_appointment_item, null, false, component);
    }

    public static ConsultationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConsultationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of this layout. The cast narrows the base's ViewDataBinding to
        // this type.
        return (ConsultationItemBinding) bind(component, view, R.layout.vision_profile_calendar_consultation_appointment_item);
    }

    public String getLabel() {
        return label;
    }
}
