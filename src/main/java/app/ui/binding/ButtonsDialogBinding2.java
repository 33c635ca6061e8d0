/*
 * Declares the views and three bound variables of a layout with close, back and submit buttons, a
 * status icon, a progress bar, a message text and a yes/no button pair. A concrete subclass passes
 * in the views and implements the abstract setters. The getters return the protected fields as
 * they stand, so a getter reflects a setter call only if the subclass stores the value there.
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
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons;

import ixrilio.IxriLioSurveyViewModel;
import ixrilio.NewcomerInfoSurveyFragment;

public abstract class ButtonsDialogBinding2 extends ViewDataBinding {
    @Nullable
    protected NewcomerInfoSurveyFragment mPrimaryItem;
    @NonNull
    public final ImageButton mCloseButton;
    @NonNull
    public final ImageButton mBackButton;
    @NonNull
    public final Button mSubmitButton;
    @NonNull
    public final ImageView mStatusIcon;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final TextView mMessageText;
    @NonNull
    public final YesNoTwoButtons mChoiceButtons;
    @Nullable
    protected IxriLioSurveyViewModel mSecondaryItem;
    /**
     * Stays false until a setter stores another value.
     */
    protected boolean mConfirmVisible;

    /**
     * Views are assigned by position; the two ImageButtons share a type, so swapping them compiles
     * but crosses the close and back fields.
     */
    protected ButtonsDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, ImageButton backButton, Button submitButton, ImageView statusIcon
        , ProgressBar progressBar, TextView messageText, YesNoTwoButtons choiceButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseButton = closeButton;
        this.mBackButton = backButton;
        this.mSubmitButton = submitButton;
        this.mStatusIcon = statusIcon;
        this.mProgressBar = progressBar;
        this.mMessageText = messageText;
        this.mChoiceButtons = choiceButtons;
    }
    /**
     * Implemented by the concrete subclass; this class holds no logic for how the value reaches
     * the views.
     */
    public abstract void setPrimaryItem(@Nullable NewcomerInfoSurveyFragment PrimaryItem);
    public abstract void setSecondaryItem(@Nullable IxriLioSurveyViewModel SecondaryItem);
    public abstract void setConfirmVisible(boolean ConfirmVisible);

    @NonNull
    public static ButtonsDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ButtonsDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only while the named layout's binding is this class or a subclass of
        // it.
        return (ButtonsDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_fitting_information_no_fitted_lenses, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns null until a subclass setter has stored a fragment.
     */
    public NewcomerInfoSurveyFragment getPrimaryItem() {
        return mPrimaryItem;
    }
    public IxriLioSurveyViewModel getSecondaryItem() {
        return mSecondaryItem;
    }
    public boolean getConfirmVisible() {
        return mConfirmVisible;
    }
}
