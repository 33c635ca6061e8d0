/*
 * Exposes the twenty-six views of fragment_more_new as final fields and declares two bound
 * variables, a MoreFragment state model and an int position. Callers build an instance with
 * inflate or inflateWith, which inflate the layout through ViewDataBinding.inflateInternal and
 * cast the result. Both setters are abstract, so a concrete binding decides how each variable
 * reaches the views. The getters return the protected fields that binding stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.MoreFragment;
import com.draledor.acuvue.consumer.R;

public abstract class DetailBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayout infoRow;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final FrameLayout badgeFrame;
    public final ConstraintLayout contentLayout;
    public final ScrollView scrollView;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final Button actionButton;
    public final TextView fieldOne;
    public final TextView fieldTwo;
    public final TextView fieldThree;
    public final TextView fieldFour;
    public final TextView fieldFive;
    public final TextView fieldSix;
    public final ConstraintLayout footerLayout;
    public final FrameLayout footerFrame;
    public final TextView footerOne;
    public final TextView footerTwo;
    public final TextView footerThree;
    public final ConstraintLayout footerContainer;
    /**
     * Stays null until a concrete binding's setStateModel stores a value; getStateModel returns it
     * as is.
     */
    protected MoreFragment stateModel;
    /**
     * Stays 0 until a concrete binding's setPosition stores a value.
     */
    protected int position;

    /**
     * Many parameters share the TextView type. Swapping two of them in the subclass call still
     * compiles but silently binds the wrong view to a field.
     */
    protected DetailBinding2(
            java.lang.Object component,
            View root,
            int index,
            TextView titleText,
            AppCompatTextView subtitleText,
            LinearLayout infoRow,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            FrameLayout badgeFrame,
            ConstraintLayout contentLayout,
            ScrollView scrollView,
            TextView valueOne,
            TextView valueTwo,
            TextView valueThree,
            Button actionButton,
            TextView fieldOne,
            TextView fieldTwo,
            TextView fieldThree,
            TextView fieldFour,
            TextView fieldFive,
            TextView fieldSix,
            ConstraintLayout footerLayout,
            FrameLayout footerFrame,
            TextView footerOne,
            TextView footerTwo,
            TextView footerThree,
            ConstraintLayout footerContainer) {
        super(component, root, index);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoRow = infoRow;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.badgeFrame = badgeFrame;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.actionButton = actionButton;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.footerLayout = footerLayout;
        this.footerFrame = footerFrame;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerThree = footerThree;
        this.footerContainer = footerContainer;
    }

    public static DetailBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Forwards a null component to inflateWith, so no binding component is attached.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static DetailBinding2 inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if fragment_more_new is registered with a different
        // binding class.
        return ((DetailBinding2) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_more_new,
                parent,
                attachToParent,
                component
        ));
    }

    /**
     * Left to the concrete binding, which decides how the position is applied to the views.
     */
    public abstract void setPosition(int position);

    public abstract void setStateModel(MoreFragment stateModel);

    public MoreFragment getStateModel() {
        return stateModel;
    }
    public int getPosition() {
        return position;
    }
}
