/*
 * Abstract binding for the fragment_reminder_purchase_date layout. It exposes thirteen view
 * references and six bindable properties: enabled, calendarState, caption, selectedDate, subtitle
 * and title. The two static inflate overloads build the concrete subclass through
 * ViewDataBinding.inflateInternal. The setters are left to that subclass, and the getters here
 * only return what the subclass has written into the protected fields.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reminder.PurchaseDateFragment;
import app.reminder.ReminderViewModel;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

public abstract class CalendarBinding5 extends ViewDataBinding {

  public final Button                    cancelButton;
  public final SegmentedProgressBar      progressBar;
  public final ImageView                 arrowIcon;
  public final ImageView                 icon;
  public final CalendarView              calendarView;
  public final ImageButton               closeButton;
  public final LinearLayout              container;
  public final Button                    doneButton;
  public final TextView                  hintText;
  public final ImageButton               nextButton;
  public final TextView                  subtitleText;
  public final TextView                  captionText;
  public final TextView                  titleText;
  /**
   * The protected fields are written only by subclass setters. Until then they hold the Java
   * defaults, false and null.
   */
  protected boolean                      enabled;
  protected PurchaseDateFragment         calendarState;
  protected String                       caption;
  protected ReminderViewModel            selectedDate;
  protected String                       subtitle;
  protected String                       title;

  /**
   * The parameter order differs from the field order. A subclass must pass each view in exactly
   * this position, or views end up behind the wrong field without a compile error whenever their
   * types match.
   */
  protected CalendarBinding5(final Object o, final View root, final int localFieldCount,
      final ImageButton closeButton, final CalendarView calendarView,
      final LinearLayout container, final ImageButton nextButton,
      final Button doneButton, final TextView titleText, final ImageView icon,
      final TextView subtitleText, final TextView captionText, final ImageView arrowIcon,
      final SegmentedProgressBar progressBar, final Button cancelButton, final TextView hintText)
  {
    // localFieldCount is passed on unchanged to ViewDataBinding.
    super(o, root, localFieldCount);
    this.closeButton = closeButton;
    this.calendarView = calendarView;
    this.container = container;
    this.nextButton = nextButton;
    this.doneButton = doneButton;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.arrowIcon = arrowIcon;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.hintText = hintText;
  }

  public static CalendarBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // The value returned here is not kept. This overload hands null as the component to the
    // four-argument inflate.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CalendarBinding5 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component)
  {
    // inflateInternal creates the binding registered for this layout. Its generic return type
    // gives the cast to CalendarBinding5.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_purchase_date, root, attachToRoot,
        component);
  }

  /**
   * Each abstract setter is expected to store its argument in the matching protected field, so the
   * getter below reflects it.
   */
  public abstract void setCalendarState(PurchaseDateFragment calendarState);
  public abstract void setSubtitle(String subtitle);
  public abstract void setCaption(String caption);
  public abstract void setSelectedDate(ReminderViewModel selectedDate);
  public abstract void setTitle(String title);
  public abstract void setEnabled(boolean enabled);

    /**
     * A plain read of the field. It returns false or null until the matching setter has run.
     */
    public boolean getEnabled() {
        return enabled;
    }
    public PurchaseDateFragment getCalendarState() {
        return calendarState;
    }
    public String getCaption() {
        return caption;
    }
    public ReminderViewModel getSelectedDate() {
        return selectedDate;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getTitle() {
        return title;
    }
}
