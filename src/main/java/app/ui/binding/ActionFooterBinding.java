/*
 * Gives typed, final references to the six views of R.layout.fitting_survey_start_bottom_sheet and
 * holds one bindable variable, viewModel, of type SurveyResultDialogFragment. Callers get an
 * instance through inflate, which passes the layout id to ViewDataBinding.inflateInternal and
 * casts the result. A subclass supplies setViewModel, and getViewModel reads back the stored
 * value.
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

import app.home.SurveyResultDialogFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ActionFooterBinding extends ViewDataBinding {

    // variables
    protected SurveyResultDialogFragment viewModel;

    public final Button confirmButton;
    public final TextView messageView;
    public final Guideline guideline;
    public final ImageView imageView;
    public final Button cancelButton;
    public final TextView titleView;
    /**
     * Stores each view handed in by the caller. The fields are final, so these references are
     * fixed for the life of the binding.
     */
    protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , TextView messageView
        , Guideline guideline
        , ImageView imageView
        , Button cancelButton
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
    }
    public static ActionFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes inflateInternal returns a binding for this layout. attachToRoot has the
     * usual LayoutInflater meaning of adding the inflated view to root.
     */
    public static ActionFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActionFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fitting_survey_start_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(SurveyResultDialogFragment viewModel);

    public SurveyResultDialogFragment getViewModel() {
        return viewModel;
    }
}
