/*
 * Holds the views of a test screen step: an overlay, an illustration, a start button, a
 * RecyclerView of options and a result card with a label and an icon. Two variables, the current
 * test step and the test item, are stored in protected fields that the getters return. Their
 * setters are abstract, so a concrete subclass decides how the values reach the views. Instances
 * come from the static inflate pair, the shorter of which passes a null component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestItem;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestState;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final View overlay;

    public final ImageView illustration;

    public final Button startButton;

    public final RecyclerView optionsList;

    public final CardView resultCard;

    public final TextView resultLabel;

    public final ImageView resultIcon;

    protected VisionTestState.Test mVisionTestStep;

    protected VisionTestItem mVisionTestItem;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size the tracking of observed
     * fields. The seven view arguments are then stored unchanged.
     */
    protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, View overlay,
                               ImageView illustration, Button startButton, RecyclerView optionsList,
                               CardView resultCard, TextView resultLabel, ImageView resultIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.illustration = illustration;
        this.startButton = startButton;
        this.optionsList = optionsList;
        this.resultCard = resultCard;
        this.resultLabel = resultLabel;
        this.resultIcon = resultIcon;
    }

    /**
     * Abstract, so whether the new step updates the views at once or on the next binding pass
     * depends on the subclass.
     */
    public abstract void setVisionTestStep(VisionTestState.Test visionTestStep);

    @Nullable
    public VisionTestState.Test getVisionTestStep() {
        return mVisionTestStep;
    }

    public abstract void setVisionTestItem(VisionTestItem visionTestItem);

    @Nullable
    public VisionTestItem getVisionTestItem() {
        return mVisionTestItem;
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null rather than the default component fetched on the line above.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_vision_test_test; the cast requires that layout's binding to be a
        // RecyclerBinding2 subclass.
        return (RecyclerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_test_test, root, attachToRoot, component);
    }
}
