/*
 * Describes the item_created_order layout: a title, a guideline, an icon and four more text views,
 * exposed as final fields. It also holds six bindable values, an OrderLensAdapter.Item and five
 * string labels. Each value has an abstract setter that a concrete subclass implements and a
 * getter that returns the protected field as stored. Instances come from the static inflate
 * methods, which hand the layout id to the data binding base class and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import app.order.lenses.OrderLensAdapter;
import com.draledor.acuvue.consumer.R;

public abstract class DetailBinding6 extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public final Guideline guideline;

    public final ImageView iconImage;

    public final TextView valueText;

    public final TextView detailText;

    public final TextView noteText;

    public final TextView footerText;

    /**
     * Read back by getItem; null until a subclass assigns it.
     */
    protected OrderLensAdapter.Item item;

    /**
     * The five label fields start null and are returned by their getters exactly as stored.
     */
    protected String firstLabel;

    protected String secondLabel;

    protected String thirdLabel;

    protected String fourthLabel;

    protected String fifthLabel;

    protected DetailBinding6(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Guideline guideline, ImageView iconImage, TextView valueText, TextView detailText, TextView noteText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    public abstract void setFirstLabel(String firstLabel);

    public abstract void setSecondLabel(String secondLabel);

    public abstract void setThirdLabel(String thirdLabel);

    public abstract void setFourthLabel(String fourthLabel);

    public abstract void setItem(OrderLensAdapter.Item item);

    public abstract void setFifthLabel(String fifthLabel);

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static DetailBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Casts the base class's result, so a binding of another type for this layout would throw
     * ClassCastException.
     */
    public static DetailBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DetailBinding6)inflateInternal(inflater, R.layout.item_created_order, root, attachToRoot, component);
    }

    public OrderLensAdapter.Item getItem() {
        return item;
    }
    public String getFirstLabel() {
        return firstLabel;
    }
    public String getSecondLabel() {
        return secondLabel;
    }
    public String getThirdLabel() {
        return thirdLabel;
    }
    public String getFourthLabel() {
        return fourthLabel;
    }
    public String getFifthLabel() {
        return fifthLabel;
    }
}
