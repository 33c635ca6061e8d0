/*
 * Abstract binding for the earn-points item layout, exposing two ImageViews and a label TextView
 * as final fields. It declares no variables. The inflate overloads build it from
 * R.layout.item_earn_points_from_lenses, and the three-argument one passes a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final TextView label;

    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageOne, ImageView imageTwo, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.label = label;
    }

    public static ImagePairBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with null, so both overloads inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImagePairBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Example: inflate(inflater, parent, false) inflates the layout using parent's layout
        // parameters but does not add it to parent; with true it is added at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_earn_points_from_lenses, root, attachToRoot, component);
    }
}
