/*
 * Gives typed access to the title text, value text and two icons of
 * R.layout.home_after_fitting_survey. It declares no bound variables, so all content has to be
 * pushed into the four final view fields directly. Callers get it through inflate, which forwards
 * to inflateWithComponent with a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.draledor.acuvue.consumer.R;

public abstract class SummaryRowBinding extends androidx.databinding.ViewDataBinding {

    protected SummaryRowBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView leftIcon
        , TextView valueText
        , ImageView rightIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.valueText = valueText;
        this.rightIcon = rightIcon;
    }
    public static SummaryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes inflateInternal builds a SummaryRowBinding for this layout; any other type
     * throws ClassCastException.
     */
    public static SummaryRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SummaryRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_after_fitting_survey, root, attachToRoot, bindingComponent);
    }

    public final TextView titleText;
    public final ImageView leftIcon;
    public final TextView valueText;
    public final ImageView rightIcon;
}
