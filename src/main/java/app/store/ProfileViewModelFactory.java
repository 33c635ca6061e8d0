package app.store;

import android.app.Application;

import app.brand.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an AppointmentViewModel and then injects preferences into it, so every instance returned
 * by get() has that field set.
 */
@SuppressWarnings("java:S1905")
public final class ProfileViewModelFactory implements Factory<AppointmentViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<app.repository.AppointmentViewModel> settingsProvider;
    private final Provider<AppPreferences> sessionProvider;

    public ProfileViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<app.repository.AppointmentViewModel> settingsProvider,
            Provider<AppPreferences> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Creates a new instance of factory {@link ProfileViewModelFactory} using the provided dependencies.
     *
     * @param applicationProvider the provider for the {@link Application} instance
     * @param settingsProvider    the provider for the {@link AppointmentRepository} instance
     * @param sessionProvider     the provider for the {@link AppPreferences} instance
     * @return a new instance of {@link ProfileViewModelFactory}
     */
    public static ProfileViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<app.repository.AppointmentViewModel> settingsProvider,
            Provider<AppPreferences> sessionProvider) {
        return new ProfileViewModelFactory(applicationProvider, settingsProvider, sessionProvider);
    }

    /**
     * Provides an instance of {@link AppointmentViewModel} with the specified dependencies.
     *
     * @param application the application context
     * @param repository  the repository used for appointment data operations
     * @return a new instance of {@link AppointmentViewModel}
     */
    public static AppointmentViewModel provideViewModel(
            Application application,
            app.repository.AppointmentViewModel repository) {
        // A view model created here directly still has no preferences set; use get() or inject
        // them afterwards.
        return new AppointmentViewModel(application, repository);
    }

    @Override
    public AppointmentViewModel get() {
        AppointmentViewModel instance = provideViewModel(applicationProvider.get(), settingsProvider.get());
        // Injection happens after construction, so the constructor and anything it runs see
        // sharedPrefsHelper unset.
        ProfileFieldInjector.injectSession(instance, sessionProvider.get());
        return instance;
    }
}
