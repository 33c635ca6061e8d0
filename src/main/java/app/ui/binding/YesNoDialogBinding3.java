/*
 * Exposes the views of the fragment_after_fitting_visit_time layout: back and close image buttons,
 * an action button, an icon, a progress bar, a message text and a YesNoTwoButtons view. It carries
 * two nullable variables, an IxriLioSurveyViewModel named viewModel and an IxriLioSurveyFragment
 * named state, each with an abstract setter and a getter that reads the protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons;

import ixrilio.IxriLioSurveyFragment;
import ixrilio.IxriLioSurveyViewModel;

@SuppressWarnings("unused")
public abstract class YesNoDialogBinding3 extends ViewDataBinding {



    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final YesNoTwoButtons yesNoButtons;
    /**
     * Both variables stay null until a concrete setter stores a value, so callers of the getters
     * must handle null.
     */
    @Nullable
    protected IxriLioSurveyViewModel viewModel;
    @Nullable
    protected IxriLioSurveyFragment state;

    /**
     * Assigns the seven views in argument order and forwards localFieldCount unchanged to the base
     * class.
     */
    protected YesNoDialogBinding3(Object bindingComponent, View root, int localFieldCount,
                                  android.widget.ImageButton backButton, android.widget.ImageButton closeButton, android.widget.Button actionButton, android.widget.ImageView icon, android.widget.ProgressBar progress, android.widget.TextView message, @NonNull YesNoTwoButtons yesNoButtons) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.icon = icon;
        this.progress = progress;
        this.message = message;
        this.yesNoButtons = yesNoButtons;
    }

    public abstract void setViewModel(@Nullable IxriLioSurveyViewModel ViewModel);

    public abstract void setState(@Nullable IxriLioSurveyFragment State);


    public static YesNoDialogBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and discards it, then delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static YesNoDialogBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A layout that binds to another class makes the cast throw ClassCastException;
        // attachToRoot decides whether the view is added to root.
        return (YesNoDialogBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_fitting_visit_time, root, attachToRoot, bindingComponent);
    }


    public IxriLioSurveyViewModel getViewModel() {
        return viewModel;
    }
    public IxriLioSurveyFragment getState() {
        return state;
    }
}
