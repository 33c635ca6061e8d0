/*
 * Holds twenty-two views, sixteen of them text views named only by position. It also keeps four
 * variables for a subclass to bind: a profile model, a view model, a title string and a boxed
 * count. Views are set once in the constructor, and the variables change only through the abstract
 * setters. Static inflate methods produce instances from a single layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

public abstract class ProfileDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    /**
     * A ConstraintLayout Guideline is a helper that is never drawn; moving it repositions every
     * view constrained to it.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final TextView fourteenthText;
    @NonNull
    public final TextView fifteenthText;
    @NonNull
    public final TextView sixteenthText;
    // variables
    @Nullable
    protected app.ui.appointment.ProfileModel profile;
    @Nullable
    protected app.store.AppointmentViewModel settings;
    @Nullable
    protected String title;
    /**
     * Declared as Integer rather than int, so it can be null and getCount can return null.
     * Unboxing that result into an int without a check throws NullPointerException.
     */
    @Nullable
    protected Integer count;

    /**
     * Parameters arrive in field order, and fourteen of them are TextViews. A subclass must keep
     * this order exactly, since passing, say, ninthText where eighthText belongs compiles and
     * silently binds the wrong view.
     */
    protected ProfileDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
        , ImageButton closeButton
        , TextView sixthText
        , TextView seventhText
        , TextView eighthText
        , Guideline guideline
        , Button actionButton
        , View dividerTop
        , View dividerBottom
        , ImageView icon
        , TextView ninthText
        , TextView tenthText
        , TextView eleventhText
        , TextView twelfthText
        , TextView thirteenthText
        , TextView fourteenthText
        , TextView fifteenthText
        , TextView sixteenthText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.closeButton = closeButton;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.guideline = guideline;
        this.actionButton = actionButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.icon = icon;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
    }
    /**
     * All four setters are abstract; the subclass decides how profile, settings, title and count
     * reach the views.
     */
    public abstract void setProfile(@Nullable app.ui.appointment.ProfileModel profile);
    public abstract void setSettings(@Nullable app.store.AppointmentViewModel settings);
    public abstract void setTitle(@Nullable String title);
    public abstract void setCount(@Nullable Integer count);
    /**
     * Hands off with a null binding component.
     */
    @NonNull
    public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The instance returned by inflateInternal is cast to ProfileDetailsBinding; any other binding
     * type for this layout would fail with ClassCastException.
     */
    @NonNull
    public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (ProfileDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_annual_eye_check_check, root, attachToRoot, bindingComponent);
    }

    /**
     * The getters do no work beyond returning their fields, so each returns null until its
     * variable is assigned.
     */
    public app.ui.appointment.ProfileModel getProfile() {
        return profile;
    }
    public app.store.AppointmentViewModel getSettings() {
        return settings;
    }
    public String getTitle() {
        return title;
    }
    public Integer getCount() {
        return count;
    }
}
