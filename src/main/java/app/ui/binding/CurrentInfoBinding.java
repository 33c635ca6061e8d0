/*
 * Abstract data-binding base for a survey step. It holds back and close buttons, a message text, a
 * YesNoTwoButtons control and a confirm button as final fields. It has three variables: a
 * CurrentInfoSurveyFragment in primary, an IxriLioSurveyViewModel in secondary, and a boolean
 * flag. Subclasses apply the variables through the abstract setters, and the getters read them
 * back. It has a single inflate, which passes a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons;
import ixrilio.CurrentInfoSurveyFragment;
import ixrilio.IxriLioSurveyViewModel;

/** Base for layout/fragment_after_fitting_information_fitted_lenses: the current wearer's information step: the yes/no answer and its confirm button. */
public abstract class CurrentInfoBinding extends ViewDataBinding {

    @NonNull public final ImageButton backButton;
    @NonNull public final ImageButton closeButton;
    @NonNull public final TextView messageText;
    @NonNull public final YesNoTwoButtons yesNoButtons;
    @NonNull public final Button confirmButton;

    /**
     * These read null, null and false until a subclass setter stores a value.
     */
    @Nullable protected CurrentInfoSurveyFragment primary;
    @Nullable protected IxriLioSurveyViewModel secondary;
    protected boolean flag;

    /**
     * The five views are stored in parameter order, as given by the caller.
     */
    protected CurrentInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, ImageButton closeButton, TextView messageText, YesNoTwoButtons yesNoButtons, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.yesNoButtons = yesNoButtons;
        this.confirmButton = confirmButton;
    }

    public abstract void setPrimary(@Nullable CurrentInfoSurveyFragment primary);

    public CurrentInfoSurveyFragment getPrimary() {
        return primary;
    }

    public abstract void setSecondary(@Nullable IxriLioSurveyViewModel secondary);

    public IxriLioSurveyViewModel getSecondary() {
        return secondary;
    }

    public abstract void setFlag(boolean flag);

    public boolean getFlag() {
        return flag;
    }

    @NonNull
    public static CurrentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes null rather than DataBindingUtil.getDefaultComponent(), so a default component
        // set for the whole app is not handed to this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_fitting_information_fitted_lenses, root,
                attachToRoot, null);
    }
}
