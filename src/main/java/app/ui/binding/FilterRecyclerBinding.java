/*
 * Defines the abstract binding for an account-history screen: a RecyclerView, a nested
 * TextImageBinding used as an empty view, and an AccountHistoryFilterButton. It exposes two bound
 * variables, a RewardsViewModel for the filter and an AccountHistoryFragment as the view model.
 * The concrete subclass implements the setters, and the getters read the protected fields. The
 * inflate methods always inflate the fragment_account_history layout.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.dialogs.AccountHistoryFragment;
import app.home.RewardsViewModel;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.AccountHistoryFilterButton;

public abstract class FilterRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * This is a binding for an included layout, not a plain View, so its own views are reached
     * through its fields.
     */
    public final TextImageBinding emptyView;
    public final AccountHistoryFilterButton filterButton;
    protected RewardsViewModel mFilterViewModel;
    protected AccountHistoryFragment mViewModel;

    protected FilterRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextImageBinding emptyView, AccountHistoryFilterButton filterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.filterButton = filterButton;
    }

    /**
     * The subclass supplies the setter, which is expected to store into mFilterViewModel so that
     * getFilterViewModel reflects it.
     */
    public abstract void setFilterViewModel(RewardsViewModel filterViewModel);

    @Nullable
    public RewardsViewModel getFilterViewModel() {
        return mFilterViewModel;
    }

    public abstract void setViewModel(AccountHistoryFragment viewModel);

    @Nullable
    public AccountHistoryFragment getViewModel() {
        return mViewModel;
    }

    public static FilterRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FilterRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The three-argument overload passes null as bindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_history, root, attachToRoot, bindingComponent);
    }
}
