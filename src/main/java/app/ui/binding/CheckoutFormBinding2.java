/*
 * Abstract binding for the fragment_add_child_profile layout. It exposes that layout's input
 * fields, their text-input layouts, error texts, buttons, scroll view, progress bar and loading
 * overlay as final fields. It declares two variables: a ChildProfileViewModel named state and an
 * AddChildProfileFragment named handler. A concrete subclass passes the views in through the
 * constructor and implements both setters. The inflate methods create that subclass through
 * inflateInternal and cast it back to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import childprofile.AddChildProfileFragment;
import childprofile.ChildProfileViewModel;

/**
 * Every view field is final and annotated non-null, so a subclass must supply a view for each
 * constructor argument.
 */
public abstract class CheckoutFormBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final ImageButton togglePasswordButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button submitButton;
    /**
     * Typed as NoChangingBackgroundTextInputLayout rather than a framework class, so the matching
     * constructor argument must be that class or a subclass of it.
     */
    @NonNull
    public final NoChangingBackgroundTextInputLayout phoneLayout;
    @NonNull
    public final TextView phoneErrorText;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final NoChangingBackgroundTextInputLayout emailLayout;
    @NonNull
    public final TextView emailErrorText;
    @NonNull
    public final NoChangingBackgroundTextInputLayout passwordLayout;
    @NonNull
    public final TextView passwordErrorText;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final NoChangingBackgroundTextInputLayout nameLayout;
    @NonNull
    public final TextView nameErrorText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View loadingOverlay;
    /**
     * Backing fields for the two variables; both stay null until a subclass setter stores a value,
     * and the getters return them as they are.
     */
    protected ChildProfileViewModel mState;
    protected AddChildProfileFragment mHandler;

    /**
     * Subclasses pass views in exactly this parameter order. Several neighbouring parameters share
     * a type, such as the four TextInputEditTexts or the four
     * NoChangingBackgroundTextInputLayouts, so a misordered argument still compiles but binds the
     * wrong view.
     */
    protected CheckoutFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imageView
        , TextInputEditText emailInput
        , LinearLayout containerLayout
        , ImageButton clearButton
        , TextInputEditText passwordInput
        , ImageButton togglePasswordButton
        , CheckBox checkBox
        , TextView termsText
        , View divider
        , ConstraintLayout formLayout
        , TextView titleText
        , TextView subtitleText
        , TextInputEditText phoneInput
        , ImageView phoneIcon
        , TextInputEditText nameInput
        , TextView errorText
        , Button submitButton
        , NoChangingBackgroundTextInputLayout phoneLayout
        , TextView phoneErrorText
        , Button nextButton
        , NoChangingBackgroundTextInputLayout emailLayout
        , TextView emailErrorText
        , NoChangingBackgroundTextInputLayout passwordLayout
        , TextView passwordErrorText
        , ConstraintLayout buttonLayout
        , NoChangingBackgroundTextInputLayout nameLayout
        , TextView nameErrorText
        , NestedScrollView scrollView
        , ProgressBar progressBar
        , View loadingOverlay
    ) {
        // _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
        // tracks; it is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.emailInput = emailInput;
        this.containerLayout = containerLayout;
        this.clearButton = clearButton;
        this.passwordInput = passwordInput;
        this.togglePasswordButton = togglePasswordButton;
        this.checkBox = checkBox;
        this.termsText = termsText;
        this.divider = divider;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneInput = phoneInput;
        this.phoneIcon = phoneIcon;
        this.nameInput = nameInput;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.phoneLayout = phoneLayout;
        this.phoneErrorText = phoneErrorText;
        this.nextButton = nextButton;
        this.emailLayout = emailLayout;
        this.emailErrorText = emailErrorText;
        this.passwordLayout = passwordLayout;
        this.passwordErrorText = passwordErrorText;
        this.buttonLayout = buttonLayout;
        this.nameLayout = nameLayout;
        this.nameErrorText = nameErrorText;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.loadingOverlay = loadingOverlay;
    }
    /**
     * The annotation allows null, so the subclass must handle a cleared state.
     */
    public abstract void setState(@Nullable ChildProfileViewModel State);
    /**
     * Also nullable; a null handler leaves nothing for the layout's expressions to call.
     */
    public abstract void setHandler(@Nullable AddChildProfileFragment Handler);
    @NonNull
    public static CheckoutFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToViewguide) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload, always passing null as the binding component.
        return inflate(inflater, viewgroup, attachToViewguide, null);
    }
    @NonNull
    public static CheckoutFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToViewguide, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_add_child_profile into viewgroup, attaching it when
        // attachToViewguide is true. The cast throws ClassCastException if the binding made for
        // that layout is not a CheckoutFormBinding2.
        return (CheckoutFormBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_child_profile, viewgroup, attachToViewguide, bindingComponent);
    }

    /**
     * Returns the last state a subclass setter stored, or null before the first call; it does not
     * trigger a rebind.
     */
    public ChildProfileViewModel getState() {
        return mState;
    }
    /**
     * Returns the last handler stored by a subclass setter, or null if none was set.
     */
    public AddChildProfileFragment getHandler() {
        return mHandler;
    }
}
