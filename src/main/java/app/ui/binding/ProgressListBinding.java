/*
 * Exposes the views of fragment_register_wearing_experience: close and next buttons, a
 * RecyclerView, counter and status texts, and a SegmentedProgressBar. It declares one bound
 * variable, a WearingDurationFragment held as progressModel. inflate passes a null component to
 * inflateWith, which inflates the layout through ViewDataBinding.inflateInternal and casts the
 * result. setProgressModel is abstract, and getProgressModel returns the field the concrete
 * binding stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.registration.WearingDurationFragment;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final RecyclerView itemList;
    public final Button nextButton;
    public final TextView counterText;
    public final SegmentedProgressBar segmentedBar;
    public final TextView statusText;
    /**
     * Stays null until a concrete binding's setProgressModel stores a value.
     */
    protected WearingDurationFragment progressModel;

    /**
     * Two TextView parameters, counter and status, sit next to each other. Swapping them in the
     * subclass call compiles but binds each text to the wrong field.
     */
    protected ProgressListBinding(
            java.lang.Object component,
            View root,
            int index,
            ImageButton closeButton,
            RecyclerView itemList,
            Button nextButton,
            TextView counterText,
            SegmentedProgressBar segmentedBar,
            TextView statusText) {
        super(component, root, index);
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.nextButton = nextButton;
        this.counterText = counterText;
        this.segmentedBar = segmentedBar;
        this.statusText = statusText;
    }

    public static ProgressListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Hands null to inflateWith as the component.
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static ProgressListBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout maps to another binding type.
        return ((ProgressListBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_register_wearing_experience,
                parent,
                attachToParent,
                component
        ));
    }

    public abstract void setProgressModel(WearingDurationFragment progressModel);

    public WearingDurationFragment getProgressModel() {
        return progressModel;
    }
}
