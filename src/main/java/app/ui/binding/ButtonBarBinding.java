/*
 * Holds direct references to the views of the fragment_tour_3d_reminder_set layout, plus a slot
 * for a Tour3dReminderDialog model. It is an abstract data binding base, and a concrete subclass
 * does the actual binding. Callers create it through either inflate overload, which hands the
 * layout id to ViewDataBinding.inflateInternal. They then call setModel so the subclass can
 * connect the views to the dialog.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tour.Tour3dReminderDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final TextView titleText;

    public final Guideline guideline;

    public final ImageView iconImage;

    public final ConstraintLayout container;

    public final Button positiveButton;

    public final Button negativeButton;

    public final TextView messageText;

    /**
     * Not assigned in this class, so getModel returns null until a subclass stores a model here.
     */
    protected Tour3dReminderDialog mModel;

    /**
     * The subclass passes the views by position and must keep exactly this order. The two Buttons
     * share a type, and so do the two TextViews, so a swapped pair still compiles but binds each
     * field to the wrong widget. fieldCount goes to ViewDataBinding as the number of observable
     * fields the subclass tracks.
     */
    protected ButtonBarBinding(Object component, View root, int fieldCount,
                               ImageButton closeButton,
                               TextView titleText,
                               Guideline guideline,
                               ImageView iconImage,
                               ConstraintLayout container,
                               Button positiveButton,
                               Button negativeButton,
                               TextView messageText) {
        super(component, root, fieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    public abstract void setModel(Tour3dReminderDialog model);

    /**
     * Uses DataBindingUtil's application-wide default component, which stays null unless one was
     * installed.
     */
    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                           Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tour_3d_reminder_set, root, attachToRoot, component);
    }


    public Tour3dReminderDialog getModel() {
        return mModel;
    }
}
