/*
 * Holds ten views of a form screen built around a NoChangingBackgroundTextInputLayout, with
 * several image buttons, a save button, a progress bar and three text views. It also keeps two
 * variables for a subclass to bind: a view model and a fragment. Views are set once in the
 * constructor; the variables change only through the abstract setters and are read by plain
 * getters. The static inflate pair creates instances from one layout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button saveButton;
    /**
     * Typed as the app's own input layout class rather than a library type, so only that class's
     * API is available through this field.
     */
    @NonNull
    public final NoChangingBackgroundTextInputLayout inputLayout;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageButton infoButton;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView helperText;
    // variables
    @Nullable
    protected app.valdaria.ValdaRiaViewModel validator;
    @Nullable
    protected app.valdaria.BirthdayCardFragment formState;

    /**
     * Three ImageButtons and three TextViews among the ten parameters share types. A subclass has
     * to pass them in declaration order to avoid binding the wrong one.
     */
    protected TextInputFormBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , TextView titleText
        , Button saveButton
        , NoChangingBackgroundTextInputLayout inputLayout
        , ImageButton clearButton
        , ImageButton infoButton
        , TextView errorText
        , ImageView iconImage
        , ProgressBar progressBar
        , TextView helperText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.inputLayout = inputLayout;
        this.clearButton = clearButton;
        this.infoButton = infoButton;
        this.errorText = errorText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.helperText = helperText;
    }
    /**
     * Abstract; the subclass decides how validator and formState are stored and pushed to the
     * views.
     */
    public abstract void setValidator(@Nullable app.valdaria.ValdaRiaViewModel validator);
    public abstract void setFormState(@Nullable app.valdaria.BirthdayCardFragment formState);
    /**
     * Passes null as the binding component.
     */
    @NonNull
    public static TextInputFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The inflated binding is cast to TextInputFormBinding2; a different binding type for this
     * layout throws ClassCastException.
     */
    @NonNull
    public static TextInputFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (TextInputFormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_survey_birthday, root, attachToRoot, bindingComponent);
    }

    /**
     * Both getters return null until their fields are assigned, since neither has an initializer.
     */
    public app.valdaria.ValdaRiaViewModel getValidator() {
        return validator;
    }
    public app.valdaria.BirthdayCardFragment getFormState() {
        return formState;
    }
}
