package app.account.dialogs;

import J8.d_2;
import J8.i_2;
import android.app.Application;
import app.repository.UserSettingsProvider;

public final class AccountHistoryViewModelFactory implements d_2<AccountHistoryViewModel> {
    private final i_2<Application> application;

    private final i_2<UserSettingsProvider> repository;

    public AccountHistoryViewModelFactory(i_2<Application> application, i_2<UserSettingsProvider> repository) {
        this.application = application;
        this.repository = repository;
    }

    public static AccountHistoryViewModelFactory create(i_2<Application> application, i_2<UserSettingsProvider> repository) {
        return new AccountHistoryViewModelFactory(application, repository);
    }

    public static AccountHistoryViewModel provide(Application application, UserSettingsProvider repository) {
        return new AccountHistoryViewModel(application, repository);
    }

    @Override
    public AccountHistoryViewModel get() {
        return provide(application.get(), repository.get());
    }
}
