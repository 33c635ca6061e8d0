/*
 * Hosts the products screen: a ViewPager2 with a fitted-products page and, when lenses are
 * enabled, an orders page, plus a bottom sheet, a banner and buttons to create an order or open
 * the store map. onCreate gets a fragment-scoped LensesViewModel and listens for video dialog
 * results. onCreateView loads lenses, observes them to set the locked state, builds the tabs and
 * wires the sheet overlay. The tutorial callbacks record seen tutorials against the user's phone
 * number.
 */
package app.orders.ui;

import app.brand.AppPreferences;
import app.brand.CollectionUtils;
import app.common.FragmentNav;
import app.recaptcha.BaseFragment;
import app.store.StoreMapFragment;
import app.ui.binding.PagerTabsBinding;
import app.ui.widgets.FragmentCallbacks;

import cart.OrderFlow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.ConsumerLenses;
import com.draledor.acuvue.consumer.data.models.ContextualTutorials;
import com.draledor.acuvue.consumer.ui.WebViewActivity;
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity;
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialListener;
import com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductsFragment extends BaseFragment implements FragmentCallbacks.ResultListener, ContextualTutorialListener {

    private LensesViewModel viewModel;
    private app.ui.binding.PagerTabsBinding binding;

    @Override
    protected boolean isActionBarHidden() {
        return true;
    }

    /**
     * Serves a list of fragment instances added before use. createFragment returns the stored
     * instance for a position rather than building a new one, and the page count is the list size.
     */
    private static class ProductsPagerAdapter extends FragmentStateAdapter {

        private final ArrayList pages;

        ProductsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
            pages = new ArrayList<>();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return (Fragment) pages.get(position);
        }

        public void addPage(Fragment page) {
            pages.add(page);
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, tracker).get(LensesViewModel.class);
        getParentFragmentManager().setFragmentResultListener("VIDEO_DIALOG_REQUEST_KEY", this, this::onVideoDialogResult);
    }

    /**
     * With a config, the lenses tab depends on isCvAvailable. Without one, the tab is shown only
     * when the arguments asked to open tab 1.
     */
    public boolean hasLensesTab() {
        AppPreferences config = this.config;
        if (config != null) {
            return config.isCvAvailable();
        } else {
            return getInitialTab() == 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setActionBarVisible(true);
        setTitleResource(R.string.products);
        binding = PagerTabsBinding.inflate(inflater, container, false);
        binding.setViewModel(this);
        viewModel.loadLenses();
        viewModel.getLenses().observe(getViewLifecycleOwner(), given -> {
            applyLenses((List) given);
        });
        setupTabs();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.bottomSheetInclude.bottomSheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The overlay shows only while the sheet is fully expanded and hides in every
                // other state.
                binding.overlay.setVisibility(newState == BottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.GONE);
            }
        });
        behavior.setState(4);
        return binding.getRoot();
    }

    private void setupTabs() {
        boolean hasLenses = hasLensesTab();
        // Fitted products is always page 0. The orders page is added as page 1 only when
        // hasLensesTab is true; otherwise the tab strip is hidden and one page remains.
        ProductsPagerAdapter adapter = new ProductsPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addPage(new FittedProductsFragment());
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setAdapter(adapter);
        binding.tabsContainer.setVisibility(hasLenses ? View.VISIBLE : View.GONE);
        if (hasLenses) {
            adapter.addPage(new MyOrdersFragment());
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting a tab logs which tab it was: position 1 logs the orders event
                    // and position 0 the lenses event.
                    boolean isOrdersTab = tab.getPosition() == 1;
                    logMessage(isOrdersTab ? "MyLenses_MyOrders" : "MyLenses_Lenses");
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
            // The starting page comes from the arguments. Tab titles are indexed by page position,
            // so this two-entry array must match the two pages added above.
            binding.viewPager.setCurrentItem(getInitialTab());
            String[] tabs = new String[]{getString(R.string.fitted_products_title), getString(R.string.my_lenses_section)};
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs[position])).attach();
            logMessage("MyLenses");
        }
    }

    private int getInitialTab() {

        // Falls back to 0 when there are no arguments, and Bundle.getInt also returns 0 when the
        // key is absent.
        return (getArguments() != null) ? getArguments().getInt("PRODUCTS_DESTINATION_TAB") : 0;
    }

    /**
     * Any other value, including 0 for a missing key, does nothing.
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
     * Stores the requested tab under the key that getInitialTab reads. A value of 1 selects the
     * orders page when that page exists.
     */
    public static ProductsFragment newInstance(int destinationTab) {
        ProductsFragment fragment = new ProductsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("PRODUCTS_DESTINATION_TAB", destinationTab);
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * Opens the store map in the content_fragment container, not in the container from
     * getFragmentContainerId used elsewhere.
     */
    private void openVideo() {
        FragmentNav.replaceWithDialog(activity, R.id.content_fragment, new StoreMapFragment());
    }

    /**
     * Handles the order and video buttons by view id. Clicks from any other id are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.order) {
            openCreateOrder();
        } else if (view.getId() == R.id.video) {
            openVideo();
        }
    }

    private void openCreateOrder() {
        logMessage("MyLenses_CreateOrder");
        Intent intent = new Intent(activity, C2COrderActivity.class);
        intent.putExtra("ORDER_FLOW_KEY", OrderFlow.MAIN);
        startActivity(intent);
    }

    private void applyLenses(List given) {
        // Locked only when the list has entries and the first one was not created manually. An
        // empty or null list, or a first entry made by hand, leaves it unlocked. The banner is
        // shown in every case.
        boolean locked = !CollectionUtils.isNullOrEmpty(given) && !((ConsumerLenses) given.get(0)).isCreatedManual();
        binding.setLocked(locked);
        binding.banner.setVisibility(View.VISIBLE);
    }

    /**
     * MY_LENSES logs an open event and marks the tutorial for the user's phone number.
     * REMINDER_TOOL_TIP is marked without logging, and other types are ignored.
     */
    @Override
    public void onPrimaryAction(ContextualTutorials.Type section) {
        if (section == ContextualTutorials.Type.MY_LENSES) {
            logMessage("Popup_MyLensesTutorial_Open");
            config.updateContextualTutorial(config.getUserPhoneNumber(), ContextualTutorials.Type.MY_LENSES);
        } else if (section == ContextualTutorials.Type.REMINDER_TOOL_TIP) {
            config.updateContextualTutorial(config.getUserPhoneNumber(), ContextualTutorials.Type.REMINDER_TOOL_TIP);
        }
    }

    /**
     * Closing acts only on MY_LENSES, logging the close and marking that tutorial the same way as
     * the primary action.
     */
    @Override
    public void onSecondaryAction(ContextualTutorials.Type section) {
        if (section == ContextualTutorials.Type.MY_LENSES) {
            logMessage("Popup_MyLensesTutorial_Close");
            config.updateContextualTutorial(config.getUserPhoneNumber(), ContextualTutorials.Type.MY_LENSES);
        }
    }
}
