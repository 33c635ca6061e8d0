/*
 * Provides seventeen typed references for the fragment_c2c_choose_store_map layout. These include
 * a MapKit MapView, two SearchViews, two RecyclerViews, two floating action buttons, a
 * SegmentedProgressBar and an included StoreDetailBinding8 toolbar. Two variables, a
 * StoreLocatorFragment view state and a loading flag, are set through abstract setters that a
 * subclass implements and read back through plain getters. Instances come from the static inflate
 * overloads, both of which end in ViewDataBinding.inflateInternal with this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.storelocator.StoreLocatorFragment;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;
import com.yandex.mapkit.mapview.MapView;

public abstract class MapSearchBinding extends ViewDataBinding {
    // views
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final SearchView searchView;
    /**
     * A second SearchView of the same type as searchView. The two are separate fields, so callers
     * must pick the one they mean.
     */
    public final SearchView searchInput;
    public final FloatingActionButton addButton;
    public final FloatingActionButton locateButton;
    public final RecyclerView resultsList;
    public final RecyclerView nearbyList;
    /**
     * This is the MapKit map view declared in the layout; map work goes through this reference.
     */
    public final MapView mapView;
    public final LinearLayout bottomBar;
    public final SegmentedProgressBar progressBar;
    /**
     * This is the binding object of an included layout, not a View, so the toolbar's own views are
     * reached through it.
     */
    public final StoreDetailBinding8 toolbar;
    public final CoordinatorLayout rootLayout;
    public final TextView statusText;
    public final ImageView statusIcon;
    // variables
    protected StoreLocatorFragment mViewState;
    /**
     * Holds the Java default false until a subclass assigns it; getLoading returns it as stored.
     */
    protected boolean mLoading;

    /**
     * The seventeen arguments must arrive in this order; the constructor assigns each one to its
     * final field exactly once.
     */
    protected MapSearchBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton, ImageButton closeButton, ConstraintLayout container
        , TextView titleText, SearchView searchView, SearchView searchInput, FloatingActionButton addButton
        , FloatingActionButton locateButton, RecyclerView resultsList, RecyclerView nearbyList
        , MapView mapView, LinearLayout bottomBar, SegmentedProgressBar progressBar
        , StoreDetailBinding8 toolbar, CoordinatorLayout rootLayout, TextView statusText, ImageView statusIcon) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.container = container;
        this.titleText = titleText;
        this.searchView = searchView;
        this.searchInput = searchInput;
        this.addButton = addButton;
        this.locateButton = locateButton;
        this.resultsList = resultsList;
        this.nearbyList = nearbyList;
        this.mapView = mapView;
        this.bottomBar = bottomBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }
    public abstract void setViewState(StoreLocatorFragment ViewState);

    public abstract void setLoading(boolean Loading);

    /**
     * Shortcut overload that inflates with the default binding component.
     */
    public static MapSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MapSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root. The returned object is
        // the concrete subclass for this layout.
        return ViewDataBinding.<MapSearchBinding>inflateInternal(inflater, R.layout.fragment_c2c_choose_store_map, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the field as stored, which is null until a view state is assigned.
     */
    public StoreLocatorFragment getViewState() {
        return mViewState;
    }
    public boolean getLoading() {
        return mLoading;
    }
}
