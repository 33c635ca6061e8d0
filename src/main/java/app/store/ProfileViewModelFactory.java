package app.store;

import android.app.Application;

import app.brand.AppPreferences;

/**
 * Builds an AppointmentViewModel and then injects preferences into it, so every instance returned
 * by get() has that field set.
 */
@SuppressWarnings("java:S1905")
public final class ProfileViewModelFactory implements J8.d_2<AppointmentViewModel> {
    private final J8.i_2<Application> applicationProvider;
    private final J8.i_2<app.repository.AppointmentViewModel> settingsProvider;
    private final J8.i_2<AppPreferences> sessionProvider;

    public ProfileViewModelFactory(
            J8.i_2<Application> applicationProvider,
            J8.i_2<app.repository.AppointmentViewModel> settingsProvider,
            J8.i_2<AppPreferences> sessionProvider) {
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
            J8.i_2<Application> applicationProvider,
            J8.i_2<app.repository.AppointmentViewModel> settingsProvider,
            J8.i_2<AppPreferences> sessionProvider) {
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
