/*
 * Abstract data-binding class that exposes close, back and confirm buttons, an image view, a
 * progress bar, a message view and a YesNoTwoButtons view. It carries three variables: a
 * QuestionsSurveyFragment, an IxriLioSurveyViewModel and a boolean flag. inflate builds one fixed
 * layout resource through ViewDataBinding.inflateInternal and casts it to this type. Subclasses
 * implement the setters. The getters return the protected fields, which default to null, null and
 * false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;
import ixrilio.IxriLioSurveyViewModel;
import ixrilio.QuestionsSurveyFragment;

import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons;

public abstract class YesNoDialogBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;
    public final ImageButton backButton;
    public final Button confirmButton;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final YesNoTwoButtons yesNoButtons;
    protected QuestionsSurveyFragment mPrimary;
    protected IxriLioSurveyViewModel mSecondary;
    protected boolean mFlag;

    /**
     * The three leading arguments go to ViewDataBinding, and each view is assigned once to a final
     * field. The two ImageButton parameters must keep their order.
     */
    protected YesNoDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, ImageButton backButton, Button confirmButton
        , ImageView iconView, ProgressBar progressBar, TextView messageText
        , YesNoTwoButtons yesNoButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.yesNoButtons = yesNoButtons;
    }

    /**
     * Abstract. The concrete subclass decides how this variable reaches the views.
     */
    public abstract void setPrimary(QuestionsSurveyFragment primary);

    public abstract void setSecondary(IxriLioSurveyViewModel secondary);

    public abstract void setFlag(boolean flag);

    public static YesNoDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if the layout's binding is not this type.
     */
    public static YesNoDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((YesNoDialogBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_fitting_questions, root, attachToRoot, component));
    }

    public QuestionsSurveyFragment getPrimary() {
        return mPrimary;
    }
    /**
     * Returns mSecondary as stored, null by default.
     */
    public IxriLioSurveyViewModel getSecondary() {
        return mSecondary;
    }
    public boolean getFlag() {
        return mFlag;
    }
}
