/*
 * Holds the views of the child birth-date bottom sheet layout, including a text input layout,
 * close and back buttons and a submit button, along with one nullable BirthDateDialog variable.
 * The inflate pair builds R.layout.child_profile_birth_day_bottom_sheet through inflateInternal,
 * and the three-argument version passes a null component. The concrete subclass implements
 * setFormState and writes the protected field, which getFormState reads back.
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
import androidx.constraintlayout.widget.Guideline;

import childprofile.BirthDateDialog;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class CheckoutFormBinding extends androidx.databinding.ViewDataBinding {

    public final TextView title;
    public final NoChangingBackgroundTextInputLayout inputLayout;
    public final ImageButton closeButton;
    public final ImageButton backButton;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView hint;
    public final Guideline guideline;
    public final Button submitButton;
    public final TextView footer;
    /**
     * Null until setFormState is called, so getFormState returns null on a freshly inflated
     * binding.
     */
    @Nullable
    protected BirthDateDialog formState;
    /**
     * All ten view arguments are stored unchanged; the guideline is held as a field even though it
     * only positions other views.
     */
    protected CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, NoChangingBackgroundTextInputLayout inputLayout, ImageButton closeButton
        , ImageButton backButton, ImageView icon, TextView subtitle, TextView hint, Guideline guideline
        , Button submitButton, TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.inputLayout = inputLayout;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.icon = icon;
        this.subtitle = subtitle;
        this.hint = hint;
        this.guideline = guideline;
        this.submitButton = submitButton;
        this.footer = footer;
    }

    /**
     * The subclass stores the dialog and schedules any rebind; this class only declares the hook.
     */
    public abstract void setFormState(@Nullable BirthDateDialog formState);

    @NonNull

    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike most of the other inflate methods in this package, this one is written on a
        // single line but behaves the same: it inflates the layout and casts the result.
        return (CheckoutFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.child_profile_birth_day_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * Returns the field as last set, or null if it was never set.
     */
    public BirthDateDialog getFormState() {
        return formState;
    }
}
