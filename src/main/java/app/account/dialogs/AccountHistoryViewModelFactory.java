/*
 * Dagger factory that builds an AccountHistoryViewModel from an Application and a
 * UserSettingsProvider, both taken from providers at each get call.
 */
package app.account.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.app.Application;
import app.repository.UserSettingsProvider;

public final class AccountHistoryViewModelFactory implements Factory<AccountHistoryViewModel> {
    private final Provider<Application> application;

    private final Provider<UserSettingsProvider> repository;

    public AccountHistoryViewModelFactory(Provider<Application> application, Provider<UserSettingsProvider> repository) {
        this.application = application;
        this.repository = repository;
    }

    public static AccountHistoryViewModelFactory create(Provider<Application> application, Provider<UserSettingsProvider> repository) {
        return new AccountHistoryViewModelFactory(application, repository);
    }

    /**
     * Static path for callers that already hold both dependencies; it skips the providers.
     */
    public static AccountHistoryViewModel provide(Application application, UserSettingsProvider repository) {
        return new AccountHistoryViewModel(application, repository);
    }

    @Override
    public AccountHistoryViewModel get() {
        // Each call resolves both providers again and constructs a new view model, so no instance
        // is cached here.
        return provide(application.get(), repository.get());
    }
}
