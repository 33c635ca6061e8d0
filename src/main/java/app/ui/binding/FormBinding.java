/*
 * Exposes the twenty-eight views of fragment_edit_child_profile as final fields. They include a
 * header card, two TextInputEditText inputs, three NoChangingBackgroundTextInputLayout fields each
 * paired with an error TextView, two buttons, a scroll container, a progress bar and a footer
 * card. The binding declares two variables, an error message String and a ChildProfileFragment
 * view model. Their setters are abstract, and their getters return the protected fields a concrete
 * binding stores. inflate passes a null component to inflateWith, which inflates the layout
 * through ViewDataBinding.inflateInternal and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import childprofile.ChildProfileFragment;
import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class FormBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView iconView;
    public final TextView labelText;
    public final LinearLayout actionRow;
    public final FrameLayout contentFrame;
    public final TextView valueText;
    public final View divider;
    public final ConstraintLayout container;
    public final TextView hintText;
    public final TextView helperText;
    public final TextInputEditText firstInput;
    public final ImageView statusIcon;
    public final TextInputEditText secondInput;
    public final TextView summaryText;
    public final NoChangingBackgroundTextInputLayout firstLayout;
    public final TextView firstError;
    public final NoChangingBackgroundTextInputLayout secondLayout;
    public final TextView secondError;
    public final ConstraintLayout thirdContainer;
    public final NoChangingBackgroundTextInputLayout thirdLayout;
    public final TextView thirdError;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final NestedScrollView scrollContainer;
    public final ProgressBar progressBar;
    public final View separator;
    public final TextView footerText;
    public final CardView footerCard;
    /**
     * Stays null until a concrete binding's setErrorMessage stores a value.
     */
    protected String errorMessage;
    /**
     * Stays null until a concrete binding's setViewModel stores a value.
     */
    protected ChildProfileFragment viewModel;

    /**
     * The subclass must pass all twenty-eight views in exactly this order. Many share the
     * TextView, CardView or input-layout types, so a swapped argument compiles and binds the wrong
     * view.
     */
    protected FormBinding(
            java.lang.Object component,
            View root,
            int index,
            CardView cardView,
            ImageView iconView,
            TextView labelText,
            LinearLayout actionRow,
            FrameLayout contentFrame,
            TextView valueText,
            View divider,
            ConstraintLayout container,
            TextView hintText,
            TextView helperText,
            TextInputEditText firstInput,
            ImageView statusIcon,
            TextInputEditText secondInput,
            TextView summaryText,
            NoChangingBackgroundTextInputLayout firstLayout,
            TextView firstError,
            NoChangingBackgroundTextInputLayout secondLayout,
            TextView secondError,
            ConstraintLayout thirdContainer,
            NoChangingBackgroundTextInputLayout thirdLayout,
            TextView thirdError,
            Button primaryButton,
            Button secondaryButton,
            NestedScrollView scrollContainer,
            ProgressBar progressBar,
            View separator,
            TextView footerText,
            CardView footerCard) {
        super(component, root, index);
        this.cardView = cardView;
        this.iconView = iconView;
        this.labelText = labelText;
        this.actionRow = actionRow;
        this.contentFrame = contentFrame;
        this.valueText = valueText;
        this.divider = divider;
        this.container = container;
        this.hintText = hintText;
        this.helperText = helperText;
        this.firstInput = firstInput;
        this.statusIcon = statusIcon;
        this.secondInput = secondInput;
        this.summaryText = summaryText;
        this.firstLayout = firstLayout;
        this.firstError = firstError;
        this.secondLayout = secondLayout;
        this.secondError = secondError;
        this.thirdContainer = thirdContainer;
        this.thirdLayout = thirdLayout;
        this.thirdError = thirdError;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.scrollContainer = scrollContainer;
        this.progressBar = progressBar;
        this.separator = separator;
        this.footerText = footerText;
        this.footerCard = footerCard;
    }

    public static FormBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component, so the form binding is inflated without one.
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static FormBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout is registered with a binding class
        // other than FormBinding.
        return ((FormBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_edit_child_profile,
                parent,
                attachToParent,
                component
        ));
    }

    /**
     * Left to the concrete binding, which decides how the message is shown.
     */
    public abstract void setErrorMessage(String errorMessage);

    public abstract void setViewModel(ChildProfileFragment viewModel);

    public String getErrorMessage() {
        return errorMessage;
    }
    public ChildProfileFragment getViewModel() {
        return viewModel;
    }
}
