package app.store;

import app.usecase.LoadMapsConfigUseCase;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a MapSearchViewModel from the application and the location permission launcher. Every
 * get() call creates a new view model.
 */
@SuppressWarnings("java:S1905")
public final class AppServiceFactory  implements Factory<MapSearchViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<LoadMapsConfigUseCase> serviceProvider;

    public AppServiceFactory(
            Provider<Application> applicationProvider,
            Provider<LoadMapsConfigUseCase> serviceProvider) {
        this.applicationProvider = applicationProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Creates a new instance of {@link AppServiceFactory}.
     *
     * @return a new instance of {@link AppServiceFactory}
     */
    public static AppServiceFactory create(
            Provider<Application> applicationProvider,
            Provider<LoadMapsConfigUseCase> serviceProvider) {
        return new AppServiceFactory(applicationProvider, serviceProvider);
    }

    /**
     * Provides an instance of {@link MapSearchViewModel} using the given application context and
     * location permission launcher.
     *
     * @param application the application context used by the ViewModel
     * @param serviceProvider the launcher used to request location permissions
     * @return a new instance of {@link MapSearchViewModel}
     */
    public static MapSearchViewModel provideService(Application application, LoadMapsConfigUseCase serviceProvider) {
        return new MapSearchViewModel(application, serviceProvider);
    }

    /**
     * Creates a new instance of {@link MapSearchViewModel} by retrieving the required
     * dependencies from their respective providers.
     *
     * @return a fully initialized {@link MapSearchViewModel} instance
     */
    @Override
    public MapSearchViewModel get() {
        // Both fields are read on each call, application first, and the result is not cached.
        return provideService(applicationProvider.get(), serviceProvider.get());
    }
}
