/*
 * Builds an OrdersViewModel for dependency injection from four providers. get reads each provider,
 * casts its value and passes the values to newInstance by position: applicationProvider gives the
 * Application, ordersRepositoryProvider the BrandRepository, storeProvider the OrderRepository and
 * configProvider the CacheOperations. Passing providers to create in another order makes the casts
 * fail with a ClassCastException. Each get call builds a new view model, and the factory keeps no
 * instance.
 */
package app.orders.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.BrandRepository;
import app.repository.CacheOperations;
import app.repository.OrderRepository;

import android.app.Application;

public final class MyOrdersViewModelFactory implements Factory {
    private final Provider applicationProvider;

    private final Provider ordersRepositoryProvider;

    private final Provider storeProvider;

    private final Provider configProvider;

    public MyOrdersViewModelFactory(Provider applicationProvider, Provider ordersRepositoryProvider,
            Provider storeProvider, Provider configProvider) {
        this.applicationProvider = applicationProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    public static MyOrdersViewModelFactory create(Provider applicationProvider,
            Provider ordersRepositoryProvider, Provider storeProvider,
            Provider configProvider) {
        return new MyOrdersViewModelFactory(applicationProvider, ordersRepositoryProvider, storeProvider, configProvider);
    }

    public static OrdersViewModel newInstance(Application application,
            BrandRepository ordersRepository, OrderRepository storeRepository,
            CacheOperations cacheOperations) {
        return new OrdersViewModel(application, ordersRepository, storeRepository, cacheOperations);
    }

    @Override
    public OrdersViewModel get() {
        return newInstance((Application) applicationProvider.get(), (BrandRepository) ordersRepositoryProvider.get(), (OrderRepository) storeProvider.get(), (CacheOperations) configProvider.get());
    }
}
