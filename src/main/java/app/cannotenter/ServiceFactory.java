/*
 * Supplies CanNotEnterViewModel instances to Dagger from three stored providers. Each get() reads
 * every provider once, casts the results and builds a new view model via newInstance, which also
 * works on its own when the dependencies are ready.
 */
package app.cannotenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.AccountViewModel;

import app.dispatchers.DispatcherProvider;

import android.app.Application;

public final class ServiceFactory implements Factory {
    private final Provider applicationProvider;
    private final Provider accountViewModelProvider;
    private final Provider dispatcherProvider;

    public ServiceFactory(Provider applicationProvider, Provider accountViewModelProvider, Provider dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.accountViewModelProvider = accountViewModelProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ServiceFactory create(Provider applicationProvider, Provider accountViewModelProvider, Provider dispatcherProvider) {
        return new ServiceFactory(applicationProvider, accountViewModelProvider, dispatcherProvider);
    }

    public static CanNotEnterViewModel newInstance(Application application, AccountViewModel accountViewModel, DispatcherProvider dispatcherProvider) {
        return new CanNotEnterViewModel(application, accountViewModel, dispatcherProvider);
    }

    @Override
    public CanNotEnterViewModel get() {
        // Raw providers mean a wrong-typed value shows up here as ClassCastException; the casts
        // follow the constructor's parameter order.
        return newInstance((Application) this.applicationProvider.get(), (AccountViewModel) this.accountViewModelProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }
}
