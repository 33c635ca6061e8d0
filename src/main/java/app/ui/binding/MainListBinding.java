/*
 * Binds a reminder-change screen: close, help, submit and next buttons, title and subtitle texts,
 * an icon, a progress bar and a RecyclerView list. It carries three bindable values, each with an
 * abstract setter and a plain getter: a title string, a ReminderViewModel named uiState and a
 * ChangeReminderFragment named viewModel. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout. That call returns the generated concrete
 * subclass, which implements the three setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder.ChangeReminderFragment;
import app.reminder.ReminderViewModel;
import com.draledor.acuvue.consumer.R;

public abstract class MainListBinding extends androidx.databinding.ViewDataBinding {

    //initializing the views
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView itemList;

    /**
     * The three bindable fields are only read by the getters below. Nothing in this class writes
     * them, so each is null until a subclass setter assigns it.
     */
    @Bindable
    protected String title;

    @Bindable
    protected ReminderViewModel uiState;

    @Bindable
    protected ChangeReminderFragment viewModel;

    //setting the views
    protected MainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageButton closeButton, ImageButton helpButton,
                              Button submitButton, TextView titleText, ImageView iconImage,
                              ProgressBar progressBar, Button nextButton, TextView subtitleText,
                              RecyclerView itemList) {
        // Arguments are positional, and the two ImageButtons, two Buttons and two TextViews share
        // types. Swapping a pair still compiles but binds the wrong view to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.nextButton = nextButton;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }

    //Inflates the layout with the default binding component
    @NonNull
    public static MainListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //Inflates the layout with the given binding component
    @NonNull
    public static MainListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent,
                                          @Nullable Object dataBindingComponent) {
        // parent supplies layout parameters; only with attachToParent true is the inflated root
        // also added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_change_lenses, parent,
                attachToParent, dataBindingComponent);
    }

    /**
     * Sets the {@link ChangeReminderFragment} bound to the layout.
     *
     * @param model the fragment to bind
     */
    public abstract void setViewModel(@Nullable ChangeReminderFragment model);

    //This abstract method sets the UI state.
    public abstract void setUiState(@Nullable ReminderViewModel uiState);

    //This abstract method sets the title.
    public abstract void setTitle(@Nullable String title);

    /**
     * Each getter returns its field untouched, so a value passed to an abstract setter shows here
     * only if the subclass stores it in the field.
     */
    public String getTitle() {
        return title;
    }
    public ReminderViewModel getUiState() {
        return uiState;
    }
    public ChangeReminderFragment getViewModel() {
        return viewModel;
    }
}
