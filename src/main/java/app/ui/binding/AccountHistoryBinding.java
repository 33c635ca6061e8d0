/*
 * Abstract data-binding holder for the fragment_lenses layout. It keeps a filter button and a
 * RecyclerView, and carries one bindable LensesCatalogFragment variable. Callers get an instance
 * through inflate, which passes the layout id to ViewDataBinding.inflateInternal. setFilter is
 * left to a subclass, and getFilter returns whatever mFilter holds.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brandfilter.LensesCatalogFragment;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.AccountHistoryFilterButton;

public abstract class AccountHistoryBinding extends ViewDataBinding {
  public final AccountHistoryFilterButton filterButton;
  
  protected LensesCatalogFragment mFilter;
  
  public final RecyclerView recyclerView;
  
  protected AccountHistoryBinding(Object paramObject, View paramView, int paramInt, AccountHistoryFilterButton paramAccountHistoryFilterButton, RecyclerView paramRecyclerView) {
    super(paramObject, paramView, paramInt);
    this.filterButton = paramAccountHistoryFilterButton;
    this.recyclerView = paramRecyclerView;
  }
  
  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  public static AccountHistoryBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  public static AccountHistoryBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // paramBoolean decides whether the inflated root is attached to paramViewGroup or only uses it
    // for layout parameters.
    return inflateInternal(paramLayoutInflater, R.layout.fragment_lenses, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setFilter(LensesCatalogFragment paramLensesCatalogFragment);

  @Nullable
  public LensesCatalogFragment getFilter() {
      return mFilter;
  }
}
