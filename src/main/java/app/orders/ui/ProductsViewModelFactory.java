/*
 * Builds a LensesViewModel for dependency injection. create stores a provider of the Application
 * and a provider of CacheOperations. Each get call reads both, casts them and passes them to
 * newInstance, which constructs a new view model every time. A provider of the wrong type fails
 * its cast when get is called.
 */
package app.orders.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.CacheOperations;

import android.app.Application;

public final class ProductsViewModelFactory implements Factory {
    private final Provider applicationProvider;

    private final Provider repositoryProvider;

    public ProductsViewModelFactory(Provider applicationProvider, Provider repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProductsViewModelFactory create(Provider applicationProvider,
            Provider repositoryProvider) {
        return new ProductsViewModelFactory(applicationProvider, repositoryProvider);
    }

    public static LensesViewModel newInstance(Application application,
            CacheOperations repository) {
        return new LensesViewModel(application, repository);
    }

    @Override
    public LensesViewModel get() {
        return newInstance((Application) applicationProvider.get(), (CacheOperations) repositoryProvider.get());
    }
}
