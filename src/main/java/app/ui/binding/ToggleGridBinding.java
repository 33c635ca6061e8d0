/*
 * Abstract data-binding class that exposes a confirm button, a close button, a title, a divider,
 * six toggle buttons, a label, a scroll view and three lettered text views. It carries three
 * variables: a LensesFilterFragment, an ObservableArrayList and a boolean flag. inflate builds one
 * fixed layout resource through ViewDataBinding.inflateInternal and casts it. Subclasses implement
 * the setters. The getters return the protected fields, which default to null, null and false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.brandfilter.LensesFilterFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ToggleGridBinding extends androidx.databinding.ViewDataBinding {

    public final Button confirmButton;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final View dividerView;
    public final ToggleButton toggle1;
    public final ToggleButton toggle2;
    public final ToggleButton toggle3;
    public final ToggleButton toggle4;
    public final ToggleButton toggle5;
    public final ToggleButton toggle6;
    public final TextView labelText;
    public final ScrollView scrollView;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    protected LensesFilterFragment mState;
    /**
     * Declared with the raw ObservableArrayList type, so no element type is checked at compile
     * time.
     */
    protected androidx.databinding.ObservableArrayList mListState;
    protected boolean mFlag;

    /**
     * The six ToggleButton parameters share a type, so their order in the caller alone decides
     * which toggle lands in which field.
     */
    protected ToggleGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, ImageButton closeButton, TextView titleText
        , View dividerView, ToggleButton toggle1, ToggleButton toggle2
        , ToggleButton toggle3, ToggleButton toggle4, ToggleButton toggle5
        , ToggleButton toggle6, TextView labelText, ScrollView scrollView
        , TextView textA, TextView textB, TextView textC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.toggle1 = toggle1;
        this.toggle2 = toggle2;
        this.toggle3 = toggle3;
        this.toggle4 = toggle4;
        this.toggle5 = toggle5;
        this.toggle6 = toggle6;
        this.labelText = labelText;
        this.scrollView = scrollView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
    }

    public abstract void setState(LensesFilterFragment state);

    /**
     * Abstract. Accepts any ObservableArrayList regardless of element type.
     */
    public abstract void setListState(androidx.databinding.ObservableArrayList listState);

    /**
     * Abstract. The concrete subclass decides how the flag affects the views.
     */
    public abstract void setFlag(boolean flag);

    public static ToggleGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * ClassCastException follows if the layout binds to another class.
     */
    public static ToggleGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ToggleGridBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.lenses_filter_bottom_sheet, root, attachToRoot, component));
    }

    public LensesFilterFragment getState() {
        return mState;
    }
    public androidx.databinding.ObservableArrayList getListState() {
        return mListState;
    }
    /**
     * False by default.
     */
    public boolean getFlag() {
        return mFlag;
    }
}
