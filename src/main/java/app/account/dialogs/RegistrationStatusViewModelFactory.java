/*
 * Dagger factory that builds a RegistrationStatusViewModel from an Application and an
 * AccountViewModel, which is passed in as the repository argument.
 */
package app.account.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.app.Application;
import app.repository.AccountViewModel;

public final class RegistrationStatusViewModelFactory implements Factory<RegistrationStatusViewModel> {
  private final Provider<Application> application;

  private final Provider<AccountViewModel> repository;

  public RegistrationStatusViewModelFactory(Provider<Application> application, Provider<AccountViewModel> repository) {
    this.application = application;
    this.repository = repository;
  }

  public static RegistrationStatusViewModelFactory create(Provider<Application> application, Provider<AccountViewModel> repository) {
    return new RegistrationStatusViewModelFactory(application, repository);
  }

  /**
   * Static entry for callers that already hold both dependencies, bypassing the providers.
   */
  public static RegistrationStatusViewModel provide(Application application, AccountViewModel repository) {
    return new RegistrationStatusViewModel(application, repository);
  }

  @Override
  public RegistrationStatusViewModel get() {
    // Both providers are resolved on each call, and a new view model is constructed every time.
    return provide(application.get(), repository.get());
  }
}
