/*
 * Shows the user's orders as a list, or an empty-state view when there are none, and opens order
 * details or a repeat-order flow. An activity-scoped OrdersViewModel supplies both the order list
 * and the order to open. onCreateView wires LiveData observers to it and then asks it to refresh.
 * Video dialog results, delivered through the parent fragment manager, lead to a web page or a
 * store map.
 */
package app.orders.ui;

import app.common.ConsumableEvent;
import app.common.FragmentNav;
import app.order.OrderDetailFragment;
import app.recaptcha.BaseFragment;
import app.store.StoreMapFragment;
import app.ui.binding.MyOrdersBinding;
import app.ui.widgets.FragmentCallbacks;

import cart.OrderFlow;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draledor.acuvue.consumer.data.models.Order;
import com.draledor.acuvue.consumer.ui.WebViewActivity;
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity;

import java.util.List;

public class MyOrdersFragment extends BaseFragment implements FragmentCallbacks.ResultListener {

    private app.ui.binding.MyOrdersBinding binding;
    private OrdersViewModel viewModel;
    private OrdersAdapter adapter;


    /**
     * Receives row callbacks from OrdersAdapter, which passes the Order of the tapped row, looked
     * up by adapter position at click time.
     */
    private final OrdersAdapter.OrderActionListener listener = new OrdersAdapter.OrderActionListener() {

        @Override
        public void onReorderClick(Order order) {
            Intent intent = new Intent(getActivity(), C2COrderActivity.class);
            intent.putExtra("ORDER_FLOW_KEY", OrderFlow.REPEAT);
            intent.putExtra("ORDER_KEY", order);
            startActivity(intent);
        }

        @Override
        public void onOrderClick(Order order) {
            logMessage("MyOrders_OrderDetails");
            FragmentNav.replaceWithDialog(activity, getFragmentContainerId(), OrderDetailFragment.FACTORY.create(order));
        }
    };

    @Override
    protected boolean isActionBarHidden() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is the owner, so the view model outlives this fragment's view and is shared
        // with anything else that asks the same activity for it. tracker is passed as the factory
        // that builds it.
        viewModel = new ViewModelProvider(activity, tracker).get(OrdersViewModel.class);
        getParentFragmentManager().setFragmentResultListener("VIDEO_DIALOG_REQUEST_KEY", this, this::onVideoDialogResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MyOrdersBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.ordersList.setLayoutManager(new LinearLayoutManager(activity));
        // adapter is only assigned here, so updateOrders depends on onCreateView having run first.
        binding.ordersList.setAdapter(adapter = new OrdersAdapter(activity, listener));
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onCreateView.
        viewModel.getOrdersWithLenses().observe(getViewLifecycleOwner(), given -> {
            updateOrders((Pair) given);
        });
        viewModel.refresh();
        viewModel.getSelectedOrder().observe(getViewLifecycleOwner(), given -> {
            onOrderLoaded((ConsumableEvent) given);
        });
        logMessage("MyLenses_MyOrders");
        return binding.getRoot();
    }

    /**
     * Skips an event that reports itself consumed. Otherwise it takes the content through
     * consumeContent and opens that order in the detail dialog.
     */
    private void onOrderLoaded(ConsumableEvent given) {
        if (!given.isConsumed())
            FragmentNav.replaceWithDialog(activity, getFragmentContainerId(), OrderDetailFragment.FACTORY.create((Order) given.consumeContent()));
    }

    /**
     * Any other value, including 0 when the bundle lacks the key, leaves the screen as it is.
     */
    private void onVideoDialogResult(String key, Bundle bundle) {
        // 3 opens the web page, 2 opens the store map
        switch (bundle.getInt("VIDEO_DIALOG_RESULT_KEY")) {
            case 3:
                startActivity(new Intent(requireContext(), WebViewActivity.class));
                break;
            case 2:
                FragmentNav.replaceWithDialog(requireActivity(), getFragmentContainerId(), new StoreMapFragment());
                break;
        }
    }

    /**
     * The pair's first list holds the orders and its second holds the highlighted list that the
     * adapter uses for every row. An empty first list shows only emptyView; a non-empty one shows
     * only ordersList.
     */
    private void updateOrders(Pair ordersWithLenses) {
        binding.emptyView.setVisibility(((List) ordersWithLenses.first).isEmpty() ? View.VISIBLE : View.GONE);
        binding.ordersList.setVisibility(!((List) ordersWithLenses.first).isEmpty() ? View.VISIBLE : View.GONE);
        adapter.updateOrders((List) ordersWithLenses.first, (List) ordersWithLenses.second);
        // open the order picked by the view model, if there is one
        Order selected = viewModel.findOrder((List) ordersWithLenses.first);
        if (selected != null) {
            // A CONTACT_PATIENT order opens the OrderDetailFragment from the dialogs package
            // through show. Any other status replaces the content with the one from app.order.
            if (selected.getStatus().equals("CONTACT_PATIENT"))
                com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment.show(this, selected);
            else
                FragmentNav.replaceWithDialog(activity, getFragmentContainerId(), OrderDetailFragment.FACTORY.create(selected));
        }
    }
}
