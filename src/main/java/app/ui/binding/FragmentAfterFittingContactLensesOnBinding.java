/*
 * Abstract data-binding class for the fragment_after_fitting_contact_lenses_on layout. It exposes
 * seven views, among them back, close and confirm buttons, a progress bar and a yes/no button
 * pair. It also holds three variables: a handler, a yes/no handler and a busy flag. A concrete
 * subclass supplies the setters and decides how the variables reach the views, while this class
 * stores the views and returns the variables through getters. Every inflate overload ends in
 * inflateInternal with this layout id, and the ones without a component use DataBindingUtil's
 * default component.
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
 * Views and variables of layout/fragment_after_fitting_contact_lenses_on; DialogBinding fills them
 * in.
 */
public abstract class FragmentAfterFittingContactLensesOnBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons yesNoButtons;

    /**
     * The three variables start as null, null and false and are read back through the getters
     * below.
     */
    @Nullable
    protected ixrilio.PutOnSurveyFragment handler;
    @Nullable
    protected ixrilio.IxriLioSurveyViewModel yesNoHandler;
    protected boolean busy;

    /**
     * The subclass finds and casts the views in layout order. super runs first with the component,
     * the root and the observed field count, and then each view is stored once.
     */
    protected FragmentAfterFittingContactLensesOnBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageButton backButton
            , android.widget.ImageButton closeButton
            , android.widget.Button confirmButton
            , android.widget.ImageView image
            , android.widget.ProgressBar progressBar
            , android.widget.TextView titleText
            , com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons yesNoButtons
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.image = image;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.yesNoButtons = yesNoButtons;
    }

    /**
     * Only the subclass implements these three setters; nothing in this class writes the protected
     * fields.
     */
    public abstract void setHandler(@Nullable ixrilio.PutOnSurveyFragment Handler);

    public abstract void setYesNoHandler(@Nullable ixrilio.IxriLioSurveyViewModel yesNoHandler);

    public abstract void setBusy(boolean Busy);

    @NonNull
    public static FragmentAfterFittingContactLensesOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAfterFittingContactLensesOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true puts the inflated root into root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<FragmentAfterFittingContactLensesOnBinding>inflateInternal(inflater, R.layout.fragment_after_fitting_contact_lenses_on, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAfterFittingContactLensesOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAfterFittingContactLensesOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAfterFittingContactLensesOnBinding>inflateInternal(inflater, R.layout.fragment_after_fitting_contact_lenses_on, null, false, component);
    }

    public static FragmentAfterFittingContactLensesOnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAfterFittingContactLensesOnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout id yields a binding of another
        // class.
        return (FragmentAfterFittingContactLensesOnBinding) bind(component, view, R.layout.fragment_after_fitting_contact_lenses_on);
    }

    public ixrilio.PutOnSurveyFragment getHandler() {
        return handler;
    }
    public ixrilio.IxriLioSurveyViewModel getYesNoHandler() {
        return yesNoHandler;
    }
    /**
     * busy is a primitive, so getBusy returns false, never null, before any value is set.
     */
    public boolean getBusy() {
        return busy;
    }
}
