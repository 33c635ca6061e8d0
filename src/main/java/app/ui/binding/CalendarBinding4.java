/*
 * Connects an appointment date picker layout to one AppointmentDateFragment: both CalendarViews
 * report date changes to it, and the confirm, close and clear buttons report clicks to it.
 * setViewModel stores the fragment, sets a dirty bit and requests a rebind. executeBindings then
 * wraps the fragment in two reusable delegates and attaches them to the views. mDirtyFlags is read
 * and written only while holding the binding's lock, so a bit set by a setter is never lost
 * between executeBindings reading the flags and clearing them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.common.ViewBindings;
import app.store.AppointmentDateFragment;

/**
 * Выбор даты: два календаря.
 */
public class CalendarBinding4 extends CalendarBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        viewsIdMap.put(R.id.txtTitle, 6);
        viewsIdMap.put(R.id.endCalendar, 7);
        viewsIdMap.put(R.id.headerVacation, 8);
        viewsIdMap.put(R.id.startLayout, 9);
        viewsIdMap.put(R.id.startTab, 10);
        viewsIdMap.put(R.id.endLayout, 11);
        viewsIdMap.put(R.id.calendarTab, 12);
    }

    // cached listener wrappers
    private DateChangeDelegate dateListener;
    /**
     * Both delegates are created once, on the first bind with a non-null view model. Later binds
     * reuse them, so the views keep the same listener objects.
     */
    private ClickDelegate clickListener;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind. The initial value has
     * every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CalendarBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes,
                viewsIdMap));
    }

    private CalendarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (CalendarView) bindings[2]
                , (FrameLayout) bindings[9]
                , (CalendarView) bindings[3]
                , (FrameLayout) bindings[10]
                , (ConstraintLayout) bindings[8]
                , (Button) bindings[4]
                , (ImageButton) bindings[1]
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // mapBindings has already used these layout tags to locate the views, so they are cleared
        // to free the tag slot for other code.
        this.startCalendar.setTag(null);
        this.endCalendar.setTag(null);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.clearButton.setTag(null);
        this.footer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind. With no view model set yet, that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the only variable id this layout accepts, and setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken.
        if (40 == variableId) {
            setViewModel((AppointmentDateFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings (0x3) already
            // includes 0x2, so no earlier bit needs to survive.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppointmentDateFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Bits set while this pass runs are
        // therefore kept for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AppointmentDateFragment viewModel = this.viewModel;
        DateChangeDelegate viewModelSetSelectedDateAndroidWidgetCalendarViewOnDateChangeListener = null;
        ClickDelegate viewModelClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either a new view model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves both listener locals null, so the calls below remove the
            // listeners from all five views.
            if (viewModel != null) {
                // read viewModel::setSelectedDate
                if (dateListener == null)
                    dateListener = new DateChangeDelegate();
                // wrap returns the cached delegate itself, so both calendars share one date
                // listener and all three buttons share one click listener.
                viewModelSetSelectedDateAndroidWidgetCalendarViewOnDateChangeListener = dateListener.wrap(viewModel);

                // read viewModel::onClick
                if (clickListener == null)
                    clickListener = new ClickDelegate();
                viewModelClickAndroidViewViewOnClickListener = clickListener.wrap(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setOnDateChangeListener(this.startCalendar, viewModelSetSelectedDateAndroidWidgetCalendarViewOnDateChangeListener);
            ViewBindings.setOnDateChangeListener(this.endCalendar, viewModelSetSelectedDateAndroidWidgetCalendarViewOnDateChangeListener);
            this.confirmButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.clearButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a CalendarView date change to the fragment. Per the OnDateChangeListener contract,
     * the arguments are the view, the year, the zero-based month and the day of month.
     */
    public static class DateChangeDelegate implements CalendarView.OnDateChangeListener {
        private AppointmentDateFragment handler;

        @Override
        public void onSelectedDayChange(CalendarView arg0, int arg1, int arg2, int arg3) {
            handler.setSelectedDate(arg0, arg1, arg2, arg3);
        }

        /**
         * Stores the handler before the null check, so wrapping null also drops the previous
         * handler. It returns this only when a handler is set, which lets a non-null result be
         * attached as a working listener.
         */
        @Nullable
        public DateChangeDelegate wrap(AppointmentDateFragment handler) {
            this.handler = handler;
            if (this.handler == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks from the confirm, close and clear buttons to the fragment's onClick, which
     * receives the clicked view and can tell the buttons apart.
     */
    public static class ClickDelegate implements View.OnClickListener {
        private AppointmentDateFragment handler;

        @Override
        public void onClick(View arg0) {
            handler.onClick(arg0);
        }

        @Nullable
        public ClickDelegate wrap(AppointmentDateFragment handler) {
            this.handler = handler;
            if (this.handler == null) {
                return null;
            }
            return this;
        }
    }

}
