/*
 * Links a BirthdayChangeDialogFragment, bound as the view model, to a close button, title,
 * guideline, icon, action button and caption. The three-argument inflate discards the default
 * component and passes null on. The four-argument overload inflates
 * R.layout.fragment_vision_profile_survey_birthday_passed via inflateInternal. setViewModel is
 * abstract, and getViewModel returns the stored reference.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valdaria.BirthdayChangeDialogFragment;
import com.draledor.acuvue.consumer.R;

public abstract class GuidelineBinding extends ViewDataBinding {

    /**
     * A fragment object held under the name view model; getViewModel returns it as is, null until
     * assigned.
     */
    protected BirthdayChangeDialogFragment mViewModel;

    public final ImageButton closeButton;
    public final android.widget.TextView title;
    /**
     * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView icon;
    public final Button actionButton;
    public final TextView caption;

    protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView title, Guideline guideline, ImageView icon
        , Button actionButton, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.title = title;
        this.guideline = guideline;
        this.icon = icon;
        this.actionButton = actionButton;
        this.caption = caption;
    }
    public abstract void setViewModel(BirthdayChangeDialogFragment viewModel);
    public static GuidelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static GuidelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_survey_birthday_passed, root, attachToRoot, bindingComponent);
    }

    public BirthdayChangeDialogFragment getViewModel() {
        return mViewModel;
    }
}
