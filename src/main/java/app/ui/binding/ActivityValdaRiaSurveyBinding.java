/*
 * Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_vision_profile_survey. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses hand the container view to the protected
 * constructor, which keeps it in the public final field.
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
 * Views and variables of layout/activity_vision_profile_survey; ConstraintBinding3 fills them in.
 */
public abstract class ActivityValdaRiaSurveyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentContainer;


    /**
     * localFieldCount goes straight to ViewDataBinding, which tracks that many observable fields
     * for the subclass.
     */
    protected ActivityValdaRiaSurveyBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout fragmentContainer
            ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityValdaRiaSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityValdaRiaSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class.
        return ViewDataBinding.<ActivityValdaRiaSurveyBinding>inflateInternal(inflater, R.layout.activity_vision_profile_survey, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityValdaRiaSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityValdaRiaSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view tree itself.
        return ViewDataBinding.<ActivityValdaRiaSurveyBinding>inflateInternal(inflater, R.layout.activity_vision_profile_survey, null, false, component);
    }

    public static ActivityValdaRiaSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityValdaRiaSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_vision_profile_survey layout for the
        // binding to be of this type.
        return (ActivityValdaRiaSurveyBinding) bind(component, view, R.layout.activity_vision_profile_survey);
    }
}
