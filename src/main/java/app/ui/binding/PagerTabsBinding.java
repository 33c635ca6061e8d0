/*
 * Gathers a background view, content container, confirm button, ViewPager2, TabLayout,
 * CoordinatorLayout and a nested HeaderBinding toolbar. It also holds a locked flag and a
 * ProductsFragment as the view model. The constructor stores each view twice, once under its own
 * field and once under an alias, so both names reach the same object. Both setters are abstract.
 * The three-argument inflate passes a null component to the four-argument overload, which loads
 * R.layout.fragment_my_products through inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.tabs.TabLayout;

import app.orders.ui.ProductsFragment;

public abstract class PagerTabsBinding extends ViewDataBinding {

    /**
     * Read by getLocked and getViewModel; they return false and null until assigned.
     */
    protected boolean mLocked;
    protected ProductsFragment mViewModel;

    public final android.view.View background;
    public final FrameLayout contentContainer;
    public final Button confirmButton;
    public final ViewPager2 pager;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    /**
     * A nested binding, not a view, so its own views are reached through its fields.
     */
    public final HeaderBinding toolbar;
    /** The My lenses screen's views under the names the My lenses screen uses. */
    public final View overlay;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final FrameLayout tabsContainer;
    public final Button banner;
    public final HeaderBinding bottomSheetInclude;

    protected PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View background, FrameLayout contentContainer, Button confirmButton, ViewPager2 pager
        , TabLayout tabs, CoordinatorLayout container, HeaderBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.contentContainer = contentContainer;
        this.confirmButton = confirmButton;
        this.pager = pager;
        this.tabs = tabs;
        this.container = container;
        this.toolbar = toolbar;
        // Each alias copies a reference stored just above, and all fields are final, so an alias
        // and its original can never point at different objects.
        this.overlay = background;
        this.viewPager = pager;
        this.tabLayout = tabs;
        this.tabsContainer = contentContainer;
        this.banner = confirmButton;
        this.bottomSheetInclude = toolbar;
    }
    public abstract void setLocked(boolean locked);
    public abstract void setViewModel(ProductsFragment viewModel);
    public static PagerTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static PagerTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_products, root, attachToRoot, bindingComponent);
    }

    public boolean getLocked() {
        return mLocked;
    }
    public ProductsFragment getViewModel() {
        return mViewModel;
    }
}
