/*
 * Defines the abstract binding for the fragment_vision_test_result layout. It has thirteen views:
 * two cards, each with an image, a title, a subtitle and a button, plus a divider, a third text
 * and a third image. It binds two variables, a VisionTestState.Step and a ResultFragment. The
 * subclass implements setStep and setTest, and the @Nullable getters return the stored fields. The
 * static inflate pair creates the binding.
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

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.visiontest.ResultFragment;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestState;

public abstract class VisionTestBinding4 extends ViewDataBinding {

    public final ImageView firstImage;
    public final Button firstButton;
    public final CardView firstCard;
    public final CardView secondCard;
    public final View divider;
    public final ImageView secondImage;
    public final TextView firstTitle;
    public final TextView firstSubtitle;
    public final Button secondButton;
    public final TextView secondTitle;
    public final TextView secondSubtitle;
    public final TextView thirdText;
    public final ImageView thirdImage;
    protected VisionTestState.Step mStep;
    protected ResultFragment mTest;

    /**
     * The views are stored in the order received. The subclass must pass them matching these
     * parameter types, or its own casts fail first.
     */
    protected VisionTestBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, Button firstButton, CardView firstCard, CardView secondCard, View divider, ImageView secondImage, TextView firstTitle, TextView firstSubtitle, Button secondButton, TextView secondTitle, TextView secondSubtitle, TextView thirdText, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.firstButton = firstButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.divider = divider;
        this.secondImage = secondImage;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.secondButton = secondButton;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.thirdText = thirdText;
        this.thirdImage = thirdImage;
    }

    /**
     * The subclass must store the step and request a rebind for the views to reflect it. getStep
     * only reads the field.
     */
    public abstract void setStep(VisionTestState.Step step);

    @Nullable
    public VisionTestState.Step getStep() {
        return mStep;
    }

    /**
     * Takes the ResultFragment itself as a variable, so the layout can reach that fragment's
     * members.
     */
    public abstract void setTest(ResultFragment test);

    @Nullable
    public ResultFragment getTest() {
        return mTest;
    }

    public static VisionTestBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VisionTestBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The three-argument overload passes a null bindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_test_result, root, attachToRoot, bindingComponent);
    }
}
