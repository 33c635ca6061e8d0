/*
 * Abstract data binding base for the fragment_after_fitting_final_question layout. It keeps back
 * and next ImageButtons, an action Button, an ImageView, a ProgressBar, a message TextView and a
 * YesNoTwoButtons view. Three variables have abstract setters for a concrete subclass: an
 * AdviceSurveyFragment, an IxriLioSurveyViewModel and a boolean. Their getters return the
 * protected fields mPrimary, mSecondary and mEnabled. Instances come from the inflate overloads
 * through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import ixrilio.AdviceSurveyFragment;
import ixrilio.IxriLioSurveyViewModel;

import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons;

public abstract class YesNoDialogBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final ImageButton nextButton;

    public final Button actionButton;

    public final ImageView iconImage;

    public final ProgressBar progressBar;

    public final TextView messageText;

    public final YesNoTwoButtons yesNoButtons;

    protected AdviceSurveyFragment mPrimary;

    protected IxriLioSurveyViewModel mSecondary;

    /**
     * Stays false until a subclass stores a value, since nothing in this class writes it.
     */
    protected boolean mEnabled;

    /**
     * backButton and nextButton share a type, so swapping them in a subclass call compiles but
     * binds each field to the other view. fieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected YesNoDialogBinding(Object component, View root, int fieldCount,
                                 ImageButton backButton,
                                 ImageButton nextButton,
                                 Button actionButton,
                                 ImageView iconImage,
                                 ProgressBar progressBar,
                                 TextView messageText,
                                 YesNoTwoButtons yesNoButtons) {
        super(component, root, fieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.yesNoButtons = yesNoButtons;
    }

    public abstract void setPrimary(AdviceSurveyFragment primary);

    /**
     * Null until a subclass stores a fragment, because mPrimary is never assigned here;
     * getSecondary behaves the same way for mSecondary.
     */
    @Nullable
    public AdviceSurveyFragment getPrimary() {
        return mPrimary;
    }

    public abstract void setSecondary(IxriLioSurveyViewModel secondary);

    @Nullable
    public IxriLioSurveyViewModel getSecondary() {
        return mSecondary;
    }

    public abstract void setEnabled(boolean enabled);

    public boolean getEnabled() {
        return mEnabled;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static YesNoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static YesNoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_fitting_final_question, root, attachToRoot, component);
    }

}
