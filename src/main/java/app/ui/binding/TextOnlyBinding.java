/*
 * Defines the abstract binding for the item_voucher_header layout, which holds a single TextView
 * and no variables. Callers inflate it and set the text themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textView;

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Every call inflates the same header layout. The three-argument overload passes null as
        // bindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_header, root, attachToRoot, bindingComponent);
    }
}
