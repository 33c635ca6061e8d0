/*
 * Gives typed access to the views of one inflated layout and declares four data variables the
 * layout binds: viewModel, step, shipping and email. Callers create it through inflate, which
 * passes a null component on to inflateWithComponent and so to the data binding library. An
 * implementing subclass receives the views and provides the four setters. The getters only read
 * the protected fields those setters fill, so they return null, or 0 for step, until a setter has
 * run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.appointment.ui.VerificationModal;
import app.store.AppointmentViewModel;
import com.draledor.acuvue.consumer.R;

public abstract class AccountDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stores each view reference once into a final field, so a binding points at the same views
     * for its whole life. localFieldCount goes straight to ViewDataBinding and sizes its table of
     * observed local fields.
     */
    protected AccountDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        , TextView phoneText
        , TextView addressText
        , TextView cityText
        , TextView postcodeText
        , ImageButton editButton
        , TextView stateText
        , TextView countryText
        , TextView zipText
        , Guideline guideline
        , Button saveButton
        , View divider
        , View separator
        , ImageView avatarImage
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        , TextView fourthLabel
        , TextView fifthLabel
        , TextView sixthLabel
        , TextView seventhLabel
        , TextView eighthLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.postcodeText = postcodeText;
        this.editButton = editButton;
        this.stateText = stateText;
        this.countryText = countryText;
        this.zipText = zipText;
        this.guideline = guideline;
        this.saveButton = saveButton;
        this.divider = divider;
        this.separator = separator;
        this.avatarImage = avatarImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }
    /**
     * Shortcut for inflateWithComponent with a null component. With attachToRoot true the inflated
     * views are added to root; with false, root only supplies layout parameters.
     */
    public static AccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    /**
     * inflateInternal inflates R.layout.fragment_control_visit_check and returns the binding
     * object for it. The cast assumes that object is an AccountDetailBinding; any other type
     * throws ClassCastException.
     */
    public static AccountDetailBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AccountDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_control_visit_check, root, attachToRoot, bindingComponent);
    }
    /**
     * All four setters are abstract. What the getters below return depends on the implementing
     * subclass writing the matching protected fields.
     */
    public abstract void setViewModel(VerificationModal viewModel);
    public abstract void setStep(int step);
    public abstract void setShipping(AppointmentViewModel shipping);
    public abstract void setEmail(String email);

    protected VerificationModal viewModel;
    /**
     * A primitive int, so getStep returns 0 before setStep runs, while the object variables start
     * as null.
     */
    protected int step;
    protected AppointmentViewModel shipping;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView cityText;
    public final TextView postcodeText;
    public final ImageButton editButton;
    public final TextView stateText;
    public final TextView countryText;
    public final TextView zipText;
    public final Guideline guideline;
    public final Button saveButton;
    public final View divider;
    public final View separator;
    public final ImageView avatarImage;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    protected String email;

    public VerificationModal getViewModel() {
        return viewModel;
    }
    public int getStep() {
        return step;
    }
    public AppointmentViewModel getShipping() {
        return shipping;
    }
    public String getEmail() {
        return email;
    }
}
