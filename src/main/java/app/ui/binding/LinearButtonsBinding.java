/*
 * Data-binding class with no variables. It only holds references to two linear layouts, a close
 * button and a label view from one fixed layout. The inflate methods build that layout through
 * ViewDataBinding.inflateInternal and cast the result. Since nothing is bound, callers fill the
 * views directly through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draledor.acuvue.consumer.R;

public abstract class LinearButtonsBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout leftContainer;
    public final ImageButton closeButton;
    public final LinearLayout rightContainer;
    public final TextView labelText;

    /**
     * Each view reference is assigned once to a final field. The two LinearLayout parameters share
     * a type, so their order must match the caller's.
     */
    protected LinearButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftContainer, ImageButton closeButton, LinearLayout rightContainer
        , TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.closeButton = closeButton;
        this.rightContainer = rightContainer;
        this.labelText = labelText;
    }

    public static LinearButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * ClassCastException follows if the layout binds to another class.
     */
    public static LinearButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((LinearButtonsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase_info, root, attachToRoot, component));
    }
}
