/*
 * Keeps six bound values on fields declared in CalendarBinding7 and writes them to views that
 * class holds. Each setter stores its value, sets one bit in mDirtyFlags, notifies property
 * listeners with the variable's id and requests a rebind. setVariable routes a generic id to the
 * same setters. executeBindings takes a snapshot of the flags, clears them and updates only the
 * groups of views whose inputs changed. Bit 0x40 from invalidateAll forces every group.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_reminder_start_wearing_date: the root in slot 0, 13 views found by
 * id. The date range (the screen) gets the clicks of its four buttons and the calendar's date
 * changes. The month of the date shown (endText) goes to monthText, a child's initial
 * (selectedDate, over the avatar) to weekdayText and the owner's word (startText: the date's
 * placeholder, or a child's name) to yearText. The selection (the reminder being made or edited)
 * shows next in the create flow and save in an edit; range is only stored.
 */
public class FragmentReminderStartWearingDateBinding extends CalendarBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings fills slots only from view ids.
        sIncludes = null;
        // The ids take slots 1 to 13 and slot 0 is the root, which is why mapBindings is asked for
        // 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
        sViewsWithIds.put(R.id.monthText, 6);
        sViewsWithIds.put(R.id.headerIcon, 7);
        sViewsWithIds.put(R.id.weekdayText, 8);
        sViewsWithIds.put(R.id.yearText, 9);
        sViewsWithIds.put(R.id.rightIcon, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.cancelButton, 12);
        sViewsWithIds.put(R.id.hintText, 13);
    }

    @NonNull
    private final View mboundView0;
    /**
     * The constructor's invalidateAll replaces the -1 with 0x40 before any bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentReminderStartWearingDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentReminderStartWearingDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in sViewsWithIds and its parameter's place in
        // CalendarBinding7's constructor. A wrong view type fails with ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.CalendarView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies above the six setter bits (0x1 to 0x20) and is part of every mask in
            // executeBindings, so a full invalidation reapplies every group.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are checked in turn, and an unknown id returns false with nothing changed. A
        // value of the wrong type fails at the cast, and null passed for setRange's id throws when
        // it is unboxed.
        if (128 == variableId) {
            setSelectedDate((String) variable);
        }
        else if (245 == variableId) {
            setDateRange((app.reminder.StartDateFragment) variable);
        }
        else if (99 == variableId) {
            setSelection((app.reminder.ReminderViewModel) variable);
        }
        else if (246 == variableId) {
            setRange((boolean) variable);
        }
        else if (247 == variableId) {
            setStartText((String) variable);
        }
        else if (248 == variableId) {
            setEndText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedDate(@Nullable String SelectedDate) {
        // All six setters follow this pattern. Their bits are selectedDate 0x1, dateRange 0x2,
        // selection 0x4, isRange 0x8, startText 0x10 and endText 0x20. Each notifies listeners
        // with the same id that setVariable uses.
        this.selectedDate = SelectedDate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setDateRange(@Nullable app.reminder.StartDateFragment DateRange) {
        this.dateRange = DateRange;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setSelection(@Nullable app.reminder.ReminderViewModel Selection) {
        this.selection = Selection;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setRange(boolean Range) {
        this.isRange = Range;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setStartText(@Nullable String StartText) {
        this.startText = StartText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setEndText(@Nullable String EndText) {
        this.endText = EndText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so the masks below see
            // only the bits set since the last bind, and later setter calls start a new batch.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.reminder.StartDateFragment dateRange = this.dateRange;
        View.OnClickListener clickListener = null;
        android.widget.CalendarView.OnDateChangeListener dateListener = null;
        // Mask 0x42 is the dateRange bit 0x2 plus the invalidation bit 0x40.
        if ((dirtyFlags & 0x42L) != 0) {
            // With no date range, both listeners stay null, and that null is handed to the four
            // buttons and to the calendar, replacing what an earlier bind set.
            if (dateRange != null) {
                // The method references are made afresh on each bind and are tied to the date
                // range held at that moment.
                clickListener = dateRange::onClick;
                dateListener = dateRange::onDateChanged;
            }
            this.prevButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
            app.common.ViewBindings.setDateChangeListener(this.calendar, dateListener);
        }
        // Mask 0x44 is selection or a full invalidation. Example: with selection null, createFlow
        // is true, so next is VISIBLE and confirmButton is GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            // Next goes on while the lenses have no reminder yet (the create flow), save saves an edit.
            boolean createFlow = selection == null || selection.isReminderMissing();
            this.nextButton.setVisibility(createFlow ? View.VISIBLE : View.GONE);
            this.confirmButton.setVisibility(createFlow ? View.GONE : View.VISIBLE);
        }
        // The remaining groups each test their own setter bit plus 0x40: 0x41 for selectedDate,
        // 0x50 for startText and 0x60 for endText. The isRange bit 0x8 appears in no mask, so
        // setRange alone changes no view.
        if ((dirtyFlags & 0x41L) != 0) {
            app.common.TextViewExtensionsKtKt.setTextOrHide(weekdayText, selectedDate);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(yearText, startText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(monthText, endText);
        }
    }
}
