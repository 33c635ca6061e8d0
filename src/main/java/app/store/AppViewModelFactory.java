package app.store;

import android.app.Application;

import app.repository.EcpRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a StoreListViewModel from the application and repository fields. Every get() call creates
 * a new view model; nothing is cached here.
 */
@SuppressWarnings("java:S1905")
public final class AppViewModelFactory implements Factory<StoreListViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<EcpRepository> settingsProvider;

    public AppViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<EcpRepository> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Creates a new instance of factory {@link AppViewModelFactory} using the provided dependencies.
     *
     * @param applicationProvider the provider for the application instance
     * @param settingsProvider    the provider for the ECP repository instance
     * @return a new instance of {@link AppViewModelFactory}
     */
    public static AppViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<EcpRepository> settingsProvider) {
        return new AppViewModelFactory(applicationProvider, settingsProvider);
    }

    /**
     * Provides a {@link StoreListViewModel} instance using the given dependencies.
     *
     * @param application the application instance
     * @param ecpRepository  the ECP repository instance
     * @return a new instance of {@link StoreListViewModel}
     */
    public static StoreListViewModel provideViewModel(Application application,
                                                      EcpRepository ecpRepository) {
        return new StoreListViewModel(application, ecpRepository);
    }

    @Override
    public StoreListViewModel get() {
        // Both fields are read on every call, application first, so each view model gets whatever
        // they return at that moment.
        return provideViewModel(applicationProvider.get(), settingsProvider.get());
    }
}
