/*
 * Binds a calendar screen layout to five values: a PurchaseDateFragment that handles clicks and
 * date picks, an enabled flag, a subtitle, a title and a ReminderViewModel. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. The fragment is wrapped in two
 * reusable listener objects, so the buttons and the CalendarView get the same instances on each
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reminder.PurchaseDateFragment;
import app.reminder.ReminderViewModel;

import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

import adapters.TextBindingAdapter;
import app.common.ViewBindings;

public class CalendarBinding6 extends CalendarBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression; each id is paired with its slot, 10 to 13,
        // in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362897, 10);
        sViewsWithIds.put(2131363627, 11);
        sViewsWithIds.put(2131362309, 12);
        sViewsWithIds.put(2131362096, 13);
    }
    // views
    private final ConstraintLayout mRootLayout;
    /**
     * Created on the first bind with a non-null calendarState and then reused, so later passes
     * only swap the handler inside it.
     */
    private ClickHandlerWrapper mClickListener;
    private DateChangeWrapper mDateListener;
    // bit set of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for a 14-slot array: slots 0 to 9 are the root and the views whose tags are
     * cleared below, and slots 10 to 13 are those listed in sViewsWithIds.
     */
    public CalendarBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CalendarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (CalendarView) bindings[7]
            , (LinearLayout) bindings[13]
            , (ImageButton) bindings[2]
            , (Button) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (ImageView) bindings[10]
            , (SegmentedProgressBar) bindings[3]
            , (Button) bindings[9]
            , (TextView) bindings[11]
            );
        // mapBindings found these views through their layout tags; the tags are cleared once the
        // views are held in fields.
        this.closeButton.setTag(null);
        this.calendarView.setTag(null);
        this.nextButton.setTag(null);
        this.doneButton.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Construction marks everything dirty, so the first executeBindings fills every view even
        // if no setter is called.
        invalidateAll();
    }

    @Override
    public void setCalendarState(PurchaseDateFragment CalendarState) {
        this.calendarState = CalendarState;
        // The bit is set under the same lock executeBindings uses to read and clear mDirtyFlags,
        // so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 40 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    // The caption is stored only; it is not bound to any view here.
    @Override
    public void setCaption(String Caption) {
        this.caption = Caption;
    }

    @Override
    public void setSelectedDate(ReminderViewModel SelectedDate) {
        this.selectedDate = SelectedDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views still lag behind the stored values, including the initial -1
        // before invalidateAll narrows it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its typed setter, and an unknown id leaves every field alone
        // and returns false. For id 44 the value is unboxed, so a null there throws
        // NullPointerException.
        if (40 == variableId) {
            setCalendarState((PurchaseDateFragment) variable);
        }
        else if (44 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (85 == variableId) {
            setSubtitle((String) variable);
        }
        else if (128 == variableId) {
            setSelectedDate((ReminderViewModel) variable);
        }
        else if (39 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x40 stands for every value, and each mask tested in
            // executeBindings includes it, so the next pass rebinds all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never requests a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; bits set by a setter after this point
        // survive into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        PurchaseDateFragment calendarState = this.calendarState;
        boolean enabled = this.enabled;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        ReminderViewModel selectedDate = this.selectedDate;
        ClickHandlerWrapper calendarStateClickListener = null;
        DateChangeWrapper calendarStateDateListener = null;
        int enabledVisibility = 0;
        int progressVisibility = 0;
        int cancelVisibility = 0;

        // Mask 0x41 covers calendarState (0x1) and the full-rebind bit (0x40).
        if ((dirtyFlags & 0x41L) != 0) {

                // With a null calendarState both listener locals stay null. The views below are
                // then given null listeners, which removes any handlers bound before.
                if (calendarState != null) {
                    // read calendarState == null ? null : calendarState.onClick(callbackArg_0)
                    mClickListener = (mClickListener == null) ? new ClickHandlerWrapper() : mClickListener;
                    calendarStateClickListener = mClickListener.setHandler(calendarState);
                    // read calendarState::onDateChosen
                    mDateListener = (mDateListener == null) ? new DateChangeWrapper() : mDateListener;
                    calendarStateDateListener = mDateListener.setHandler(calendarState);
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read enabled ? View.VISIBLE : View.GONE
            enabledVisibility = ((enabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            boolean selectedDateShowProgress = false;

                // A null selectedDate counts as no reminder missing.
                if (selectedDate != null) {
                    selectedDateShowProgress = selectedDate.isReminderMissing();
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(selectedDateShowProgress) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // The two visibilities are opposite. When isReminderMissing() is true, closeButton,
            // doneButton and progressBar show and cancelButton is GONE; otherwise it is the
            // reverse.
            cancelVisibility = ((selectedDateShowProgress) ? (View.GONE) : (View.VISIBLE));
            progressVisibility = ((selectedDateShowProgress) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The same click listener goes to all four buttons, so the handler's onClick must tell
            // them apart by the View it receives.
            this.closeButton.setOnClickListener(calendarStateClickListener);
            ViewBindings.setDateChangeListener(this.calendarView, calendarStateDateListener);
            this.nextButton.setOnClickListener(calendarStateClickListener);
            this.doneButton.setOnClickListener(calendarStateClickListener);
            this.cancelButton.setOnClickListener(calendarStateClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.closeButton.setVisibility(progressVisibility);
            this.doneButton.setVisibility(progressVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.cancelButton.setVisibility(cancelVisibility);
        }
        // Bit 0x4 is the subtitle; its value is written into titleText.
        if ((dirtyFlags & 0x44L) != 0) {
            TextBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.titleText.setVisibility(enabledVisibility);
            this.icon.setVisibility(enabledVisibility);
            this.subtitleText.setVisibility(enabledVisibility);
        }
        // Bit 0x8 is the title; its value is written into subtitleText.
        if ((dirtyFlags & 0x48L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, title);
        }
    }
    @Override
    public void setTitle(String Title) {
        // Bit 0x8 and id 39 tie this setter to the 0x48 block in executeBindings and to
        // setVariable.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    // Forwards clicks to the bound handler; null when no handler is set.
    public static class ClickHandlerWrapper implements android.view.View.OnClickListener {
        private PurchaseDateFragment mHandler;

        /**
         * Returns this only for a non-null handler, so callers get null and clear the view's
         * listener when there is nothing to forward to.
         */
        public ClickHandlerWrapper setHandler(PurchaseDateFragment value) {
            this.mHandler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                this.mHandler.onClick(arg0);
        }
    }

    // Forwards date changes to the bound handler; null when no handler is set.
    public static class DateChangeWrapper implements android.widget.CalendarView.OnDateChangeListener {
        private PurchaseDateFragment mHandler;

        public DateChangeWrapper setHandler(PurchaseDateFragment value) {
            this.mHandler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onSelectedDayChange(android.widget.CalendarView arg0, int arg1, int arg2, int arg3) {
                // The CalendarView and its year, month and day values are passed to onDateChosen
                // as received.
                this.mHandler.onDateChosen(arg0, arg1, arg2, arg3);
        }
    }
}
