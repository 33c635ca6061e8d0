/*
 * Declares the view references and bindable variables for a date-selection layout with start and
 * end calendars, a range section and apply, clear and close buttons. The inflate methods create
 * the layout through ViewDataBinding.inflateInternal and return it as this binding. Subclasses
 * implement the two abstract setters for selectingRange and the SelectDateModal. Callers reach
 * views through the public final fields, which the constructor fills once from the views the
 * subclass passes in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.appointment.ui.SelectDateModal;
import com.draledor.acuvue.consumer.R;

public abstract class CalendarBinding extends ViewDataBinding {

    @NonNull public final View divider;
    @NonNull public final ConstraintLayout calendarContainer;
    @NonNull public final CalendarView startCalendar;
    @NonNull public final FrameLayout startContainer;
    @NonNull public final CalendarView endCalendar;
    @NonNull public final FrameLayout endContainer;
    @NonNull public final ConstraintLayout rangeLayout;
    @NonNull public final Button applyButton;
    @NonNull public final ImageButton closeButton;
    @NonNull public final TextView titleText;
    @NonNull public final Button clearButton;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final TextView startDateText;
    @NonNull public final TextView endDateText;
    /**
     * Current selection mode, read back through getSelectingRange.
     */
    @Bindable protected boolean selectingRange;
    /**
     * Model exposed through getCalendarState; its setter is named setViewModel rather than after
     * this field.
     */
    @Bindable protected SelectDateModal calendarState;

    /**
     * Arguments arrive positionally with generic names and are stored under descriptive ones, for
     * example calendar1 becomes startCalendar, container2 becomes endContainer and layout1 becomes
     * rangeLayout. Several share a type, so a subclass that reorders them compiles but puts views
     * in the wrong fields.
     */
    protected CalendarBinding(Object bindingComponent, View view, int localFieldCount
            , View divider
            , ConstraintLayout calendarContainer
            , CalendarView calendar1
            , FrameLayout container1
            , CalendarView calendar2
            , FrameLayout container2
            , ConstraintLayout layout1
            , Button button1
            , ImageButton button2
            , TextView text
            , Button button3
            , ConstraintLayout layout2
            , TextView text1
            , TextView text2
    ) {
        super(bindingComponent, view, localFieldCount);

        this.divider = divider;
        this.calendarContainer = calendarContainer;
        this.startCalendar = calendar1;
        this.startContainer = container1;
        this.endCalendar = calendar2;
        this.endContainer = container2;
        this.rangeLayout = layout1;
        this.applyButton = button1;
        this.closeButton = button2;
        this.titleText = text;
        this.clearButton = button3;
        this.footerLayout = layout2;
        this.startDateText = text1;
        this.endDateText = text2;

    }

    public abstract void setSelectingRange(boolean range);

    public abstract void setViewModel(@Nullable SelectDateModal calendar);


    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        Object component = DataBindingUtil.getDefaultComponent();
        // The default binding component is passed on to inflateInternal.
        return inflate(inflater, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The result is returned as CalendarBinding, so fragment_control_visit_calendar must be
        // the layout generated for this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_control_visit_calendar, root, attachToRoot, component);
    }


    public boolean getSelectingRange() {
        return selectingRange;
    }
    public SelectDateModal getCalendarState() {
        return calendarState;
    }
}
