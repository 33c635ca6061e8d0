/*
 * Gives typed access to the views of the store locator screen, including a map, search views,
 * tabs, lists and floating buttons, plus two nested bindings. Two binding variables, a
 * StoreMapFragment and a loading flag, are set through abstract setters. The getters read
 * protected fields that this class never assigns, so they return null and false until a subclass
 * stores values. The static inflate methods load the locator layout and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.yandex.mapkit.mapview.MapView;

import app.store.StoreMapFragment;

public abstract class StoreMainBinding extends ViewDataBinding {

  /**
   * Null until a subclass assigns it; getViewModel returns it as is.
   */
  protected StoreMapFragment viewModel;

  /**
   * Defaults to false, and getLoading reports false until a subclass stores another value.
   */
  protected boolean loading;

  /**
   * Unlike most fields here, this holds a FittingsHeaderBinding rather than a View; bottomPanel
   * likewise holds a TextButtonImageBinding.
   */
  public final FittingsHeaderBinding toolbarPanel;

  public final TextButtonImageBinding bottomPanel;

  public final ImageButton filterButton;

  public final LinearLayout bottomSheet;

  public final LinearLayout leftPanel;

  public final ConstraintLayout contentLayout;

  public final TextView titleView;

  public final LinearLayout mapPanel;

  public final TextView statusText;

  public final SearchView searchView;

  public final SearchView secondarySearchView;

  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public final FrameLayout contentContainer;

  public final RecyclerView storeList;

  public final CardView infoCard;

  public final ConstraintLayout mapLayout;

  public final RecyclerView resultsList;

  public final RecyclerView menuList;

  /**
   * MapView here is the Yandex MapKit class, not an Android framework view.
   */
  public final MapView mapView;

  public final LinearLayout rightPanel;

  public final ImageButton locateButton;

  public final TabLayout tabLayout;

  public final FrameLayout overlay;

  public final TextView emptyText;

  public final Toolbar toolbar;

  /**
   * A ConstraintLayout Barrier positions views against the outermost edge of a group of views;
   * here it is only held as a reference.
   */
  public final Barrier barrier;

  public final ImageView logoView;

  /**
   * Takes twenty-eight arguments after localFieldCount, in field order. Several share a type (two
   * SearchViews, two FloatingActionButtons, three RecyclerViews among others), so a swapped pair
   * at a call site compiles but binds the wrong view.
   */
  protected StoreMainBinding(Object component, View root, int localFieldCount, 
      FittingsHeaderBinding toolbarPanel,
      TextButtonImageBinding bottomPanel,
      ImageButton filterButton,
      LinearLayout bottomSheet,
      LinearLayout leftPanel,
      ConstraintLayout contentLayout,
      TextView titleView,
      LinearLayout mapPanel,
      TextView statusText,
      SearchView searchView,
      SearchView secondarySearchView,
      FloatingActionButton primaryFab,
      FloatingActionButton secondaryFab,
      FrameLayout contentContainer,
      RecyclerView storeList,
      CardView infoCard,
      ConstraintLayout mapLayout,
      RecyclerView resultsList,
      RecyclerView menuList,
      MapView mapView,
      LinearLayout rightPanel,
      ImageButton locateButton,
      TabLayout tabLayout,
      FrameLayout overlay,
      TextView emptyText,
      Toolbar toolbar,
      Barrier barrier,
      ImageView logoView) {
    super(component, root, localFieldCount);
    this.toolbarPanel = toolbarPanel;
    this.bottomPanel = bottomPanel;
    this.filterButton = filterButton;
    this.bottomSheet = bottomSheet;
    this.leftPanel = leftPanel;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.mapPanel = mapPanel;
    this.statusText = statusText;
    this.searchView = searchView;
    this.secondarySearchView = secondarySearchView;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.contentContainer = contentContainer;
    this.storeList = storeList;
    this.infoCard = infoCard;
    this.mapLayout = mapLayout;
    this.resultsList = resultsList;
    this.menuList = menuList;
    this.mapView = mapView;
    this.rightPanel = rightPanel;
    this.locateButton = locateButton;
    this.tabLayout = tabLayout;
    this.overlay = overlay;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.barrier = barrier;
    this.logoView = logoView;
  }

  /**
   * Passes null as the component to the four-argument form, which does the inflation.
   */
  public static StoreMainBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  public static StoreMainBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_ecp_locator, container, attachToParent, component);
  }

  /**
   * setLoading and setViewModel are left to subclasses, which decide how each value reaches the
   * views.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setViewModel(StoreMapFragment viewModel);

    public StoreMapFragment getViewModel() {
        return viewModel;
    }
    public boolean getLoading() {
        return loading;
    }
}
