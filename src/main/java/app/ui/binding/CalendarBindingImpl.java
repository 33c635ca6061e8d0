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

import app.ui.appointment.SelectDateDialog;
import app.common.ViewBindings;

/**
 * Binding for the date dialog. It routes clicks and calendar date changes to the bound
 * SelectDateDialog through two reused listener objects. Dirty bit 0x1 means the dialog changed,
 * and 0x2 means invalidate all.
 */
public class CalendarBindingImpl extends CalendarBinding2 {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts;

   @Nullable
   private static final SparseIntArray viewIdMap;
   @Nullable
   private ClickListener clickListener;
   @Nullable
   private DateChangeListener dateListener;
   private long dirtyFlags;

   static {
      // Id-mapped views take slots 6 to 12. Slots 0 to 5 are the root and the tagged views cleared
      // in the constructor.
      ViewDataBinding.IncludedLayouts includes = null;
      includedLayouts = includes;
      (viewIdMap = new SparseIntArray()).put(2131363627, 6);
      CalendarBindingImpl.viewIdMap.put(2131363787, 7);
      CalendarBindingImpl.viewIdMap.put(2131362096, 8);
      CalendarBindingImpl.viewIdMap.put(2131362086, 9);
      CalendarBindingImpl.viewIdMap.put(2131362095, 10);
      CalendarBindingImpl.viewIdMap.put(2131362081, 11);
      CalendarBindingImpl.viewIdMap.put(2131362043, 12);
   }

   public CalendarBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
      // 13 slots: seven id-mapped views plus the root and five tagged views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, CalendarBindingImpl.includedLayouts, CalendarBindingImpl.viewIdMap));
   }

   private CalendarBindingImpl(@Nullable final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // Casts are positional and follow slot order, not parameter order. For example, slot 1 is
      // the ImageButton, and slots 2 and 3 are the two calendars.
      super(bindingComponent, root, 0, (View)bindings[12], (ConstraintLayout)bindings[11], (CalendarView)bindings[2], (FrameLayout)bindings[9], (CalendarView)bindings[3], (FrameLayout)bindings[10], (ConstraintLayout)bindings[8], (Button)bindings[4], (ImageButton)bindings[1], (Button)bindings[5], (ConstraintLayout)bindings[0], (TextView)bindings[6], (TextView)bindings[7]);
      // -1 keeps every bit set until invalidateAll replaces it with 0x2.
      this.dirtyFlags = -1L;
      // Clears the tags that were only needed to find these views during mapping.
      this.firstCalendarView.setTag((Object)null);
      this.secondCalendarView.setTag((Object)null);
      this.firstButton.setTag((Object)null);
      this.imageButton.setTag((Object)null);
      this.secondButton.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }
   
   /**
    * This method checks if there are any pending bindings for the data to be displayed.
    * @return boolean to indicate whether there are pending bindings
    */
   @Override
   public boolean hasPendingBindings() {

      // Use a synchronized block to ensure thread-safe access to dirty flags.
      synchronized (this) {

         // If there are any dirty flags, return true to indicate that there are pending bindings.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (40 == variableId) {
         setViewModel((SelectDateDialog) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * This method is used to invalidate all the data bindings and set the dirty flag.
    * It is used to update the UI when the underlying data has changed.
    */
   @Override
   public void invalidateAll() {

      // Use a synchronized block to ensure thread-safe access to dirty flags.
      synchronized (this) {

         // Mark all bindings as dirty so that they will be updated.
         this.dirtyFlags = 2L;
      }

      // Call requestRebind() to update the data bindings.
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
      return false;
   }

   /**
   * Executes the data bindings of the view.
   * This method is called when the data of the view is updated and needs to be reflected in the UI.
   */
   @Override
   protected void executeBindings() {

      long dirtyFlags = 0L;
      synchronized (this) {
         // Copy and clear under the lock. A setter running meanwhile then sets a fresh bit for the
         // next pass instead of having it lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      final SelectDateDialog mViewModel = this.viewModel;
      ClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
      DateChangeListener viewModelOnDateSelectedAndroidWidgetCalendarViewOnDateChangeListener = null;

      // The 0x3 mask covers both a dialog change and a full invalidate. Listeners are built only
      // for a non-null dialog. With a null dialog, both stay null.
      if ((dirtyFlags & 0x3L) != 0L && mViewModel != null) {

         ClickListener oldOnClickListener = clickListener;

         // Each listener object is created once and reused. Later passes only swap its handler.
         if (oldOnClickListener == null) {
            oldOnClickListener = new ClickListener();
            this.clickListener = oldOnClickListener;
         }

         viewModelOnClickAndroidViewViewOnClickListener = oldOnClickListener.setHandler(mViewModel);
         DateChangeListener oldDateChangeListener = dateListener;

         if (oldDateChangeListener == null) {
            oldDateChangeListener = new DateChangeListener();
            this.dateListener = oldDateChangeListener;
         }

         viewModelOnDateSelectedAndroidWidgetCalendarViewOnDateChangeListener = oldDateChangeListener.setHandler(mViewModel);
      }

      // Runs even when the dialog is null, so binding null clears the click listeners on all three
      // buttons.
      if ((dirtyFlags & 0x3L) != 0L) {
         ViewBindings.setDateChangeListener(this.firstCalendarView, viewModelOnDateSelectedAndroidWidgetCalendarViewOnDateChangeListener);
         ViewBindings.setDateChangeListener(this.secondCalendarView, viewModelOnDateSelectedAndroidWidgetCalendarViewOnDateChangeListener);

         this.firstButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
         this.imageButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
         this.secondButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
      }
   }

   /**
   * Sets the view model for the binding.
   *
   * @param viewModel the view model to set
   */
   @Override
   public void setViewModel(@Nullable final SelectDateDialog viewModel) {
      // The field is written before the dirty bit so the next executeBindings reads the new
      // dialog.
      this.viewModel = viewModel;

      synchronized (this) {
         // 0x1 lies inside the 0x3 mask that executeBindings checks.
         this.dirtyFlags |= 0x1L;
      }

      this.notifyPropertyChanged(40);
      super.requestRebind();
   }

    public static class ClickListener implements View.OnClickListener {
        private SelectDateDialog handler;

        /**
         * Returns null for a null handler, so the views get no listener rather than one whose
         * onClick would dereference null.
         */
        public ClickListener setHandler(@Nullable final SelectDateDialog value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(final View arg0) {
            // Only reached through an installed listener, which setHandler returns only for a
            // non-null handler.
            this.handler.onClick(arg0);
        }
    }

  public static class DateChangeListener implements CalendarView.OnDateChangeListener {
        private SelectDateDialog handler;

        /**
         * Same null rule as ClickListener.setHandler.
         */
        public DateChangeListener setHandler(@Nullable final SelectDateDialog value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onSelectedDayChange(final CalendarView view, final int year, final int month, final int dayOfMonth) {
            // Passes the month through as CalendarView reports it, zero-based.
            this.handler.onDateSelected(view, year, month, dayOfMonth);
        }
    }
}
