package app.store;

import android.app.Application;

import app.brand.AppPreferences;
import app.repository.EcpRepository;

import app.dispatchers.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a StoreLocatorViewModel from four dependencies, and every get() call creates a new
 * instance.
 */
@SuppressWarnings("java:S1905")
public final class PresenterFactory implements Factory<StoreLocatorViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<EcpRepository> settingsProvider;

    private final Provider<AppPreferences> sessionProvider;

    private final Provider<DispatcherProvider> dataProvider;

    /**
     * The fields are stored without null checks. A null one fails only later, when get() calls it.
     */
    public PresenterFactory(
            Provider<Application> applicationProvider,
            Provider<EcpRepository> settingsProvider,
            Provider<AppPreferences> sessionProvider,
            Provider<DispatcherProvider> dataProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Creates a new instance of {@link PresenterFactory}.
     *
     * @return a new instance of {@link PresenterFactory}
     */
    public static PresenterFactory create(
            Provider<Application> applicationProvider,
            Provider<EcpRepository> settingsProvider,
            Provider<AppPreferences> sessionProvider,
            Provider<DispatcherProvider> dataProvider) {
        return new PresenterFactory(
                applicationProvider,
                settingsProvider,
                sessionProvider,
                dataProvider);
    }

    /**
     * Provides an instance of {@link StoreLocatorViewModel} using the provided dependencies.
     *
     * <p>This method is typically called by the injection framework.</p>
     *
     * @param application the application instance
     * @param repository the ECP repository
     * @param sharedPrefsHelper the app preferences
     * @param dataProvider the dispatcher provider
     * @return a fully initialized {@link StoreLocatorViewModel}
     */
    public static StoreLocatorViewModel providePresenter(
            Application application,
            EcpRepository repository,
            AppPreferences sharedPrefsHelper,
            DispatcherProvider dataProvider){
        // The arguments must follow the constructor order: application, repository, preferences,
        // dispatchers.
        return new StoreLocatorViewModel(application, repository, sharedPrefsHelper, dataProvider);
    }

    /**
     * Creates a new instance of {@link StoreLocatorViewModel} by retrieving the required
     * dependencies from their respective providers.
     *
     * @return a fully initialized {@link StoreLocatorViewModel} instance
     */
    @Override
    public StoreLocatorViewModel get() {
        // All four fields are read on every call, in declaration order, and their values go into a
        // new view model.
        return providePresenter(
                        applicationProvider.get(),
                        settingsProvider.get(),
                        sessionProvider.get(),
                        dataProvider.get());
    }
}
