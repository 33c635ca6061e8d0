/*
 * Abstract binding for the parameter option item layout. It holds one TextView plus a title string
 * and an OptionViewHolder state, and a subclass sets both through the abstract setters. The
 * getters are marked Nullable, and both fields start as null. inflate builds an instance from
 * R.layout.parameter_option_item.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rennenix.ui.ParameterOptionsAdapter.OptionViewHolder;
import com.draledor.acuvue.consumer.R;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleView;

    /**
     * getTitle returns this field; setTitle is the subclass's way to fill it.
     */
    protected String titleText;

    /**
     * getState returns this field; setState is the subclass's way to fill it.
     */
    protected OptionViewHolder titleState;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setTitle(String Title);

    @Nullable
    public String getTitle() {
        return titleText;
    }

    public abstract void setState(OptionViewHolder State);

    @Nullable
    public OptionViewHolder getState() {
        return titleState;
    }

    public static TitleBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TitleBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.parameter_option_item, root, attachToRoot, component);
    }
}
