/*
 * Abstract binding that exposes a ViewPager2, a TabLayout and their LinearLayout container as
 * public final fields for the lenses catalogue layout. It declares no variables, so callers work
 * with the views directly. The inflate overloads build it from R.layout.fragment_lenses_catalogue,
 * and the three-argument form delegates with a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;

    public final TabLayout tabs;

    public final LinearLayout container;

    /**
     * Stores each view as received, once, in its final field.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 pager, TabLayout tabs, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
        this.container = container;
    }

    public static TabbedPagerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        // Null component, the same as calling the four-argument form with null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TabbedPagerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The generic result of inflateInternal is returned as this type; attachToRoot decides
        // whether the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lenses_catalogue, root, attachToRoot, component);
    }
}
