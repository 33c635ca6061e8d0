/*
 * Supplies LoginViewModel instances to Dagger. The four providers are stored at construction, and
 * each get() call pulls a value from every one of them, casts it and constructs a fresh view model
 * through newInstance. newInstance can also be called directly when the dependencies are already
 * at hand.
 */
package app.cannotenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.brand.AppPreferences;

import app.repository.AccountViewModel;

import app.dispatchers.DispatcherProvider;

import android.app.Application;

public final class ExtendedServiceFactory implements Factory {

    private final Provider applicationProvider;
    private final Provider accountViewModelProvider;
    private final Provider appPreferencesProvider;
    private final Provider dispatcherProvider;

    public ExtendedServiceFactory(Provider applicationProvider,
                                Provider accountViewModelProvider,
                                Provider appPreferencesProvider,
                                Provider dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.accountViewModelProvider = accountViewModelProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static counterpart of the constructor; the four providers must be given in the same order
     * the fields hold them.
     */
    public static ExtendedServiceFactory create(
            Provider applicationProvider,
            Provider accountViewModelProvider,
            Provider appPreferencesProvider,
            Provider dispatcherProvider) {
        return new ExtendedServiceFactory(applicationProvider, accountViewModelProvider, appPreferencesProvider, dispatcherProvider);
    }

    public static LoginViewModel newInstance(
            Application application,
            AccountViewModel accountViewModel,
            AppPreferences appPreferences,
            DispatcherProvider dispatcherProvider) {
        return new LoginViewModel(application, accountViewModel, appPreferences, dispatcherProvider);
    }

    @Override
    public LoginViewModel get() {
        // The providers are raw, so a provider that yields the wrong type fails here with
        // ClassCastException rather than at wiring time.
        return newInstance(
                (Application) applicationProvider.get(),
                (AccountViewModel) accountViewModelProvider.get(),
                (AppPreferences) appPreferencesProvider.get(),
                (DispatcherProvider) dispatcherProvider.get());
    }
}
