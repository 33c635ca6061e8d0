/*
 * Exposes the views of vision_profile_empty_fill_bottom_sheet: two buttons, a title, an icon, a
 * caption and a Guideline. It declares one bound variable, a ChoiceDialog held as guideModel.
 * inflate forwards a null component to inflateWith, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result. setGuideModel is left to the concrete
 * binding, and getGuideModel reads the field that binding stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valdaria.ChoiceDialog;
import com.draledor.acuvue.consumer.R;

/**
 * The two buttons share a type, so the subclass must keep primary before secondary when calling
 * the constructor.
 */
public abstract class GuidedButtonBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView captionText;
    public final Guideline guideline;
    /**
     * Stays null until a concrete binding's setGuideModel stores a value.
     */
    protected ChoiceDialog guideModel;

    protected GuidedButtonBinding(
            java.lang.Object component,
            View root,
            int index,
            Button primaryButton,
            Button secondaryButton,
            TextView titleText,
            ImageView iconView,
            TextView captionText,
            Guideline guideline) {
        super(component, root, index);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.captionText = captionText;
        this.guideline = guideline;
    }

    public static GuidedButtonBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Supplies null as the component for inflateWith.
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static GuidedButtonBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout maps to another binding type.
        return ((GuidedButtonBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.vision_profile_empty_fill_bottom_sheet,
                parent,
                attachToParent,
                component
        ));
    }

    public abstract void setGuideModel(ChoiceDialog guideModel);

    public ChoiceDialog getGuideModel() {
        return guideModel;
    }
}
