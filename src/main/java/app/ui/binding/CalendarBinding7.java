/*
 * Holds typed references to the views of the start-wearing-date reminder layout along with six
 * bound variables, and creates instances through a pair of static inflate methods. The
 * three-argument inflate forwards to the four-argument one, which passes the layout resource to
 * ViewDataBinding.inflateInternal and casts the result to this type. The view fields are final and
 * set once in the constructor. The variable fields are protected so that a concrete subclass can
 * write them from its abstract setters, while the public getters here only read them back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

import app.reminder.ReminderViewModel;
import app.reminder.StartDateFragment;

public abstract class CalendarBinding7 extends androidx.databinding.ViewDataBinding {

    public final ImageButton prevButton;
    public final CalendarView calendar;
    public final LinearLayout container;
    public final ImageButton nextButton;
    public final Button confirmButton;
    public final TextView monthText;
    public final ImageView headerIcon;
    public final TextView weekdayText;
    public final TextView yearText;
    public final ImageView rightIcon;
    public final SegmentedProgressBar progressBar;
    public final Button cancelButton;
    public final TextView hintText;
    /**
     * Each nullable variable below is null until its setter runs, so its getter returns null
     * before the first set.
     */
    @Nullable
    protected String selectedDate;
    @Nullable
    protected StartDateFragment dateRange;
    @Nullable
    protected ReminderViewModel selection;
    /**
     * Primitive flag that reads false until setRange is called; this class has no getter for it.
     */
    protected boolean isRange;
    @Nullable
    protected String startText;
    @Nullable
    protected String endText;
    /**
     * The component and local field count go to the superclass unchanged, and each view argument
     * is stored as given with no null check, so a null view shows up only when its field is used.
     */
    protected CalendarBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton prevButton, CalendarView calendar, LinearLayout container
        , ImageButton nextButton, Button confirmButton, TextView monthText, ImageView headerIcon
        , TextView weekdayText, TextView yearText, ImageView rightIcon
        , SegmentedProgressBar progressBar, Button cancelButton, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prevButton = prevButton;
        this.calendar = calendar;
        this.container = container;
        this.nextButton = nextButton;
        this.confirmButton = confirmButton;
        this.monthText = monthText;
        this.headerIcon = headerIcon;
        this.weekdayText = weekdayText;
        this.yearText = yearText;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.hintText = hintText;
    }

    /**
     * Abstract, so how storing a value leads to a rebind of the views is decided by the concrete
     * subclass.
     */
    public abstract void setSelectedDate(@Nullable String selectedDate);

    public abstract void setDateRange(@Nullable StartDateFragment dateRange);

    public abstract void setSelection(@Nullable ReminderViewModel selection);

    public abstract void setRange(boolean isRange);

    public abstract void setStartText(@Nullable String startText);

    public abstract void setEndText(@Nullable String endText);

    @NonNull

    public static CalendarBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * A null root is allowed, and attachToRoot decides whether the inflated hierarchy is added to
     * root, following LayoutInflater rules.
     */
    @NonNull

    public static CalendarBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout
        // resource; any other binding type fails with ClassCastException.
        return (CalendarBinding7)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_start_wearing_date, root, attachToRoot, component
        );
    }

    public String getSelectedDate() {
        return selectedDate;
    }
    public StartDateFragment getDateRange() {
        return dateRange;
    }
    public ReminderViewModel getSelection() {
        return selection;
    }
    public String getStartText() {
        return startText;
    }
    public String getEndText() {
        return endText;
    }
}
