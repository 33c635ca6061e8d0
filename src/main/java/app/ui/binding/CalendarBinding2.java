/*
 * Abstract data-binding base for the annual eye check calendar screen. It holds thirteen views,
 * among them two CalendarView widgets with their containers and layouts, two buttons, an image
 * button and title and subtitle texts, plus a SelectDateDialog view model. A subclass supplies
 * setViewModel and fills the protected field that getViewModel returns. All static inflate
 * overloads reach inflateInternal with the fragment_annual_eye_check_calendar layout, and the bind
 * overloads wrap a view already inflated from it. Any overload without a component falls back to
 * DataBindingUtil's default.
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
 * Views and variables of layout/fragment_annual_eye_check_calendar; CalendarBindingImpl fills them
 * in.
 */
public abstract class CalendarBinding2 extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondCalendarLayout;
    @NonNull
    public final android.widget.CalendarView firstCalendarView;
    @NonNull
    public final android.widget.FrameLayout firstCalendarContainer;
    @NonNull
    public final android.widget.CalendarView secondCalendarView;
    @NonNull
    public final android.widget.FrameLayout secondCalendarContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstCalendarLayout;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Unlike the other bases' variables this has no m prefix; getViewModel reads it directly, and
     * it stays null until the subclass's setViewModel stores a value.
     */
    @Nullable
    protected app.ui.appointment.SelectDateDialog viewModel;

    /**
     * The thirteen views arrive in this fixed order and are stored once; the fields are final, so
     * a binding cannot be pointed at other views later.
     */
    protected CalendarBinding2(Object bindingComponent, View root, int localFieldCount
            , android.view.View divider
            , androidx.constraintlayout.widget.ConstraintLayout secondCalendarLayout
            , android.widget.CalendarView firstCalendarView
            , android.widget.FrameLayout firstCalendarContainer
            , android.widget.CalendarView secondCalendarView
            , android.widget.FrameLayout secondCalendarContainer
            , androidx.constraintlayout.widget.ConstraintLayout firstCalendarLayout
            , android.widget.Button firstButton
            , android.widget.ImageButton imageButton
            , android.widget.Button secondButton
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.secondCalendarLayout = secondCalendarLayout;
        this.firstCalendarView = firstCalendarView;
        this.firstCalendarContainer = firstCalendarContainer;
        this.secondCalendarView = secondCalendarView;
        this.secondCalendarContainer = secondCalendarContainer;
        this.firstCalendarLayout = firstCalendarLayout;
        this.firstButton = firstButton;
        this.imageButton = imageButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract: the implementing subclass decides how the dialog reaches the views.
     */
    public abstract void setViewModel(@Nullable app.ui.appointment.SelectDateDialog viewModel);

    @NonNull
    public static CalendarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CalendarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is added to the parent only when attachToRoot is true, as with LayoutInflater.
        return ViewDataBinding.<CalendarBinding2>inflateInternal(inflater, R.layout.fragment_annual_eye_check_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CalendarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout_ attributes that need a container are not applied and
        // the root comes back detached.
        return ViewDataBinding.<CalendarBinding2>inflateInternal(inflater, R.layout.fragment_annual_eye_check_calendar, null, false, component);
    }

    public static CalendarBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CalendarBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this calendar layout.
        return (CalendarBinding2) bind(component, view, R.layout.fragment_annual_eye_check_calendar);
    }

    public app.ui.appointment.SelectDateDialog getViewModel() {
        return viewModel;
    }
}
