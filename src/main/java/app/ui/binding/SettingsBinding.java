/*
 * Holds the views of the fragment_profile_notifications layout: five SwitchCompat toggles, a
 * ScrollView, a ConstraintLayout, two TextViews and a ProgressBar. It also declares two bound
 * variables, a ProfileEditViewModel and a ProfileFragment. setSelection and setOptions are
 * abstract and left to a concrete subclass. getSelection and getOptions return the protected
 * mSelection and mOptions fields directly. The inflate overloads create the binding through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileEditViewModel;
import app.profile.ProfileFragment;
import com.draledor.acuvue.consumer.R;

public abstract class SettingsBinding extends ViewDataBinding {

    public final SwitchCompat firstSwitch;

    public final SwitchCompat secondSwitch;

    public final SwitchCompat thirdSwitch;

    public final ConstraintLayout container;

    public final ScrollView scrollView;

    public final TextView labelText;

    public final TextView valueText;

    public final ProgressBar loadingIndicator;

    public final SwitchCompat fourthSwitch;

    public final SwitchCompat fifthSwitch;

    /**
     * Neither mSelection nor mOptions is assigned in this class, so their getters return null
     * until a subclass stores values.
     */
    protected ProfileEditViewModel mSelection;

    protected ProfileFragment mOptions;

    /**
     * There are five SwitchCompat parameters, and fourthSwitch and fifthSwitch come after the
     * other views rather than next to the first three. The argument order must match this list
     * exactly, since a misplaced switch still compiles.
     */
    protected SettingsBinding(Object component, View root, int fieldCount,
                              SwitchCompat firstSwitch,
                              SwitchCompat secondSwitch,
                              SwitchCompat thirdSwitch,
                              ConstraintLayout container,
                              ScrollView scrollView,
                              TextView labelText,
                              TextView valueText,
                              ProgressBar loadingIndicator,
                              SwitchCompat fourthSwitch,
                              SwitchCompat fifthSwitch) {
        super(component, root, fieldCount);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.container = container;
        this.scrollView = scrollView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.loadingIndicator = loadingIndicator;
        this.fourthSwitch = fourthSwitch;
        this.fifthSwitch = fifthSwitch;
    }

    public abstract void setSelection(ProfileEditViewModel selection);

    public abstract void setOptions(ProfileFragment options);

    /**
     * Uses DataBindingUtil's default component, which is null unless one was installed.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates fragment_profile_notifications and returns the binding created for
     * it. With attachToRoot false, root only supplies layout parameters.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_notifications, root, attachToRoot, component);
    }


    public ProfileEditViewModel getSelection() {
        return mSelection;
    }
    public ProfileFragment getOptions() {
        return mOptions;
    }
}
