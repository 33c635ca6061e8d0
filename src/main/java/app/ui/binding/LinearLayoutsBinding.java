/*
 * Defines the abstract binding for the fragment_bonus_points_info layout. It holds two
 * LinearLayouts, an ImageButton and two TextViews, and declares no bound variables. Callers use
 * the static inflate pair and then set up the public views directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class LinearLayoutsBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final ImageButton actionButton;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The views are assigned once here and are final, so they stay tied to this inflated layout
     * for the life of the binding.
     */
    protected LinearLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstLayout, ImageButton actionButton, LinearLayout secondLayout, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.actionButton = actionButton;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static LinearLayoutsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The three-argument overload passes a null bindingComponent.
     */
    public static LinearLayoutsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bonus_points_info, root, attachToRoot, bindingComponent);
    }
}
