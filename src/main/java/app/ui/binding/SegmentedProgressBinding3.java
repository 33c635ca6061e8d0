/*
 * Abstract binding for the layout R.layout.fragment_reminder_wear_frequency. It exposes back,
 * close and next buttons, texts, images, a SegmentedProgressBar and a RecyclerView. It also
 * declares five variables: a ReminderFrequencyFragment item, a ReminderViewModel state, title and
 * subtitle strings and a loading flag. Subclasses implement the setters, and the getters return
 * the protected fields as stored. inflate passes DataBindingUtil's default component into
 * inflateWithComponent, which inflates through inflateInternal and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder.ReminderFrequencyFragment;
import app.reminder.ReminderViewModel;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

public abstract class SegmentedProgressBinding3 extends ViewDataBinding {
   public final ImageButton backButton;
   public final ImageButton closeButton;
   public final Button nextButton;
   public final TextView titleText;
   public final ImageView icon;
   public final TextView stepLabel;
   public final TextView countLabel;
   public final ImageView banner;
   public final SegmentedProgressBar progressBar;
   public final Button actionButton;
   public final TextView messageText;
   public final RecyclerView list;
   /**
    * item, title, state and subtitle start as null and loading as false until a subclass setter
    * assigns them.
    */
   protected ReminderFrequencyFragment item;
   protected boolean loading;
   protected String title;
   protected ReminderViewModel state;
   protected String subtitle;

   protected SegmentedProgressBinding3(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, ImageButton closeButton, Button nextButton, TextView titleText, ImageView icon, TextView stepLabel, TextView countLabel, ImageView banner, SegmentedProgressBar progressBar, Button actionButton, TextView messageText, RecyclerView list) {
      super(bindingComponent, root, localFieldCount);
      this.backButton = backButton;
      this.closeButton = closeButton;
      this.nextButton = nextButton;
      this.titleText = titleText;
      this.icon = icon;
      this.stepLabel = stepLabel;
      this.countLabel = countLabel;
      this.banner = banner;
      this.progressBar = progressBar;
      this.actionButton = actionButton;
      this.messageText = messageText;
      this.list = list;
   }

   public static SegmentedProgressBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // getDefaultComponent returns null unless a default component was set through
      // DataBindingUtil.setDefaultComponent.
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static SegmentedProgressBinding3 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the inflated layout's binding is not a
      // SegmentedProgressBinding3.
      return (SegmentedProgressBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_wear_frequency, root, attachToRoot, component);
   }

   /**
    * Each setter is abstract; the matching getter below sees a new value only if the
    * implementation writes it to the protected field.
    */
   public abstract void setItem(ReminderFrequencyFragment item);

   public abstract void setLoading(boolean loading);

   public abstract void setState(ReminderViewModel state);

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);

    /**
     * Returns the stored reference directly; null until setItem's implementation assigns it.
     */
    public ReminderFrequencyFragment getItem() {
        return item;
    }
    /**
     * False until an implementation of setLoading stores true.
     */
    public boolean getLoading() {
        return loading;
    }
    public String getTitle() {
        return title;
    }
    public ReminderViewModel getState() {
        return state;
    }
    public String getSubtitle() {
        return subtitle;
    }
}
