/*
 * Gives typed access to the views of the appointment calendar layout and links them to one
 * AppointmentDateFragment variable. The static inflate methods load that layout through the data
 * binding library and return it as this type. The constructor only stores the views it is handed.
 * This class never writes the viewModel field, so getViewModel returns whatever a subclass stored,
 * or null before that.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.store.AppointmentDateFragment;
import com.draledor.acuvue.consumer.R;

public abstract class CalendarBinding3 extends ViewDataBinding {

  /**
   * Stays null until a subclass assigns it; getViewModel returns the same reference, not a copy.
   */
  protected AppointmentDateFragment viewModel;
  public AppointmentDateFragment getViewModel() {
      return viewModel;
  }
  public final View divider;
  public final ConstraintLayout rangePanel;
  public final CalendarView endCalendar;
  public final FrameLayout endContainer;
  public final CalendarView startCalendar;
  public final FrameLayout startContainer;
  public final ConstraintLayout footer;
  public final Button clearButton;
  public final ImageButton closeButton;
  public final Button confirmButton;
  public final ConstraintLayout startPanel;
  public final TextView rangeHeader;
  public final TextView title;

  /**
   * Receives views already found in the inflated layout and keeps them in final fields, so each
   * reference is fixed for the life of the binding; component, root and localFieldCount pass
   * unchanged to ViewDataBinding.
   */
  protected CalendarBinding3(Object component, View root, int localFieldCount, 
      View divider,
      ConstraintLayout rangePanel,
      CalendarView endCalendar,
      FrameLayout endContainer,
      CalendarView startCalendar,
      FrameLayout startContainer,
      ConstraintLayout footer,
      Button clearButton,
      ImageButton closeButton,
      Button confirmButton,
      ConstraintLayout startPanel,
      TextView rangeHeader,
      TextView title) {
    super(component, root, localFieldCount);
    this.divider = divider;
    this.rangePanel = rangePanel;
    this.endCalendar = endCalendar;
    this.endContainer = endContainer;
    this.startCalendar = startCalendar;
    this.startContainer = startContainer;
    this.footer = footer;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.startPanel = startPanel;
    this.rangeHeader = rangeHeader;
    this.title = title;
  }

  /**
   * Passes DataBindingUtil's default component, so a component registered there is applied without
   * the caller naming it.
   */
  public static CalendarBinding3 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent follows LayoutInflater: when true, the new root is added to container.
   */
  public static CalendarBinding3 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_calendar, container, attachToParent, component);
  }

  public abstract void setViewModel(AppointmentDateFragment viewModel);

}
