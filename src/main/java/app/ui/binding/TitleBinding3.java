/*
 * Holds the single title TextView of the my_lenses_trial_period_expired_card layout, with no
 * bindable variables. The static inflate methods pass the layout id to the data binding base class
 * and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import com.draledor.acuvue.consumer.R;

public abstract class TitleBinding3 extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    protected TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static TitleBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TitleBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TitleBinding3)inflateInternal(inflater, R.layout.my_lenses_trial_period_expired_card, root, attachToRoot, component);
    }
}
