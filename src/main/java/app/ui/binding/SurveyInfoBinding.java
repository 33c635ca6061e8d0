/*
 * Declares the two button fields and two SurveyInfoFragment slots, handler and clickListener, for
 * the survey's closing screen. Subclasses implement the setters, and the getters return what they
 * stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.valdaria.SurveyInfoFragment;
import com.draledor.acuvue.consumer.R;

/** Base for layout/fragment_vision_profile_survey_passed: the survey's closing screen with its done and fill-later buttons. */
public abstract class SurveyInfoBinding extends ViewDataBinding {

    @NonNull public final Button done;
    @NonNull public final Button fillLater;

    /**
     * Both slots hold the same fragment type and stay null until a subclass setter fills them, so
     * either getter may return null.
     */
    @Nullable protected SurveyInfoFragment handler;
    @Nullable protected SurveyInfoFragment clickListener;

    protected SurveyInfoBinding(Object bindingComponent, View root, int localFieldCount, Button done, Button fillLater) {
        super(bindingComponent, root, localFieldCount);
        this.done = done;
        this.fillLater = fillLater;
    }

    public abstract void setHandler(@Nullable SurveyInfoFragment handler);

    @Nullable
    public SurveyInfoFragment getHandler() {
        return handler;
    }

    public abstract void setClickListener(@Nullable SurveyInfoFragment clickListener);

    @Nullable
    public SurveyInfoFragment getClickListener() {
        return clickListener;
    }

    @NonNull
    public static SurveyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes a null component, so the binding is built without a DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_survey_passed, root,
                attachToRoot, null);
    }
}
