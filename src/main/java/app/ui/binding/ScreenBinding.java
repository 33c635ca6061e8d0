/*
 * Holds final references for R.layout.fragment_home: two nested bindings, toolbarContent and
 * bottomContent, and ten views. The views include an AppBarLayout, a CollapsingToolbarLayout, a
 * Toolbar, a SwipeRefreshLayout, a RecyclerView, a retry button and several image buttons. One
 * bindable variable, viewModel, is typed as HomeFragment. inflate passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result. A subclass implements setViewModel, and
 * getViewModel reads the stored value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeFragment;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ScreenBinding extends ViewDataBinding {

    // variables
    protected HomeFragment viewModel;

    /**
     * Typed as bindings rather than views, so their own views and variables are reached through
     * these objects.
     */
    public final ViewBindingBase toolbarContent;
    public final ConstraintDetailBinding bottomContent;
    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageButton menuButton;
    public final ImageButton searchButton;
    public final Button retryButton;
    public final ImageButton filterButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    /**
     * Assigns each reference once. As final fields they cannot be swapped after construction.
     */
    protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewBindingBase toolbarContent
        , ConstraintDetailBinding bottomContent
        , ImageButton backButton
        , RecyclerView recyclerView
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , ImageButton menuButton
        , ImageButton searchButton
        , Button retryButton
        , ImageButton filterButton
        , SwipeRefreshLayout swipeRefresh
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContent = toolbarContent;
        this.bottomContent = bottomContent;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.menuButton = menuButton;
        this.searchButton = searchButton;
        this.retryButton = retryButton;
        this.filterButton = filterButton;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(HomeFragment viewModel);

    /**
     * Returns null until setViewModel has stored a value.
     */
    public HomeFragment getViewModel() {
        return viewModel;
    }
}
