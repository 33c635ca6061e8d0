/*
 * Holds typed references to the views of a lens-order availability dialog layout, including three
 * Guidelines, plus one nullable OrderLensesDialog variable. The static inflate methods inflate
 * that layout through ViewDataBinding.inflateInternal and cast the result to this type. Instances
 * are subclasses that pass their views to the protected constructor. Those subclasses also
 * implement setDialogModel, which decides how the dialog model is stored and rebound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.OrderLensesDialog;

/**
 * Binding class for a layout file.
 */
public abstract class DialogBinding6 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView positiveText;
    @NonNull
    public final TextView negativeText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final Guideline topGuide;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Guideline middleGuide;
    @NonNull
    public final Guideline bottomGuide;
    // variables
    @Nullable
    protected OrderLensesDialog dialogModel;

    /**
     * Copies each view reference into its final field after the base class records the root view
     * and the number of observed local fields.
     */
    protected DialogBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView messageText, TextView positiveText, TextView negativeText, ImageButton closeButton, ScrollView contentScroll, ImageView iconImage, TextView footnoteText, Guideline topGuide, Button confirmButton, Guideline middleGuide, Guideline bottomGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.closeButton = closeButton;
        this.contentScroll = contentScroll;
        this.iconImage = iconImage;
        this.footnoteText = footnoteText;
        this.topGuide = topGuide;
        this.confirmButton = confirmButton;
        this.middleGuide = middleGuide;
        this.bottomGuide = bottomGuide;
    }
    /**
     * Implemented by the subclass, which stores the value in dialogModel and schedules the rebind.
     */
    public abstract void setDialogModel(@Nullable OrderLensesDialog dialogModel);

    @NonNull
    public static DialogBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_contextual_lenses_order_availability, root, attachToRoot, component);
    }

    /**
     * Returns the last stored model, null until setDialogModel stores one.
     */
    public OrderLensesDialog getDialogModel() {
        return dialogModel;
    }
}
