/*
 * Ties the visit calendar layout's views to a range flag and a date-selection view model. It
 * routes clicks and the start calendar's date changes to that model. Both setters store the value,
 * set a bit in mDirtyFlags under the object's lock, notify the property and request a rebind.
 * executeBindings clears the bits without reading them and, whenever a view model is set, attaches
 * the listeners again on every pass. With no view model it returns early and leaves earlier
 * listeners in place. The constructor calls invalidateAll last, so the first pass runs with all
 * views assigned.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_control_visit_calendar: the root in slot 0, 14 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentControlVisitCalendarBinding extends CalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.calendarContainer, 2);
        sViewsWithIds.put(R.id.startCalendar, 3);
        sViewsWithIds.put(R.id.startContainer, 4);
        sViewsWithIds.put(R.id.endCalendar, 5);
        sViewsWithIds.put(R.id.endContainer, 6);
        sViewsWithIds.put(R.id.rangeLayout, 7);
        sViewsWithIds.put(R.id.applyButton, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.clearButton, 11);
        sViewsWithIds.put(R.id.footerLayout, 12);
        sViewsWithIds.put(R.id.startDateText, 13);
        sViewsWithIds.put(R.id.endDateText, 14);
    }

    @NonNull
    private final View mboundView0;
    @Nullable
    private boolean mSelectingRange;
    @Nullable
    private app.appointment.ui.SelectDateModal mViewModel;
    /**
     * Bits: 0x1 range flag, 0x2 view model, 0x4 full invalidation; invalidateAll overwrites the
     * all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentControlVisitCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: slot 0 is the root and 1 to 14 follow the sViewsWithIds
        // table, whose slot numbers must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentControlVisitCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CalendarView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CalendarView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so the first rebind sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (222 == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException instead
            // of being stored.
            setSelectingRange((boolean) variable);
        }
        else if (40 == variableId) {
            setViewModel((app.appointment.ui.SelectDateModal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectingRange(boolean SelectingRange) {
        this.mSelectingRange = SelectingRange;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.appointment.ui.SelectDateModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are dropped unread, so every pass does the same work whichever variable
            // changed.
            mDirtyFlags = 0;
        }
        // The screen's clicks and its calendar's date go to the view model's onClick and onDateSelected.
        final app.appointment.ui.SelectDateModal viewModel = mViewModel;
        // Without a view model, nothing is attached or removed.
        if (viewModel == null) return;
        // The two buttons are looked up by id in the root on each pass because they are not among
        // the mapped views. findViewById returns null when the layout lacks one, hence the check
        // below.
        for (View button : new View[] {closeButton, getRoot().findViewById(com.draledor.acuvue.consumer.R.id.cancel_button), getRoot().findViewById(com.draledor.acuvue.consumer.R.id.continue_button)}) {
            if (button != null) button.setOnClickListener(viewModel::onClick);
        }
        // Replaces any earlier date listener on the start calendar with the view model's method.
        startCalendar.setOnDateChangeListener(viewModel::onDateSelected);
    }
}
